// Stand-in for org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface (a WebView's provider; no member is called).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
