// Stand-in for androidx.webkit.internal.WebViewProviderFactory (R8-renamed z0.l_2).
package z0;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface l_2 {
    /** The features the WebView provider supports. */
    String[] a();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
