// Stand-in for org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface (the WebView provider's factory).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    /** An InvocationHandler behind the created WebView's provider. */
    Object createWebView(WebView webView);

    /** An InvocationHandler behind the provider's statics. */
    Object getStatics();
}
