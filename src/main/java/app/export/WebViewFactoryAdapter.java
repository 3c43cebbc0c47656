/*
 * Adapter around one untyped target that each method casts to what it needs. a, createWebView and
 * getStatics treat it as a WebViewProviderFactoryBoundaryInterface, and b treats it as a
 * CoordinatorLayout. FinishExportJob also holds it as the session's error listener and invokes the
 * target as ExportCallbacks. A method called on the wrong kind of target throws
 * ClassCastException.
 */
package app.export;

import L.I_2;
import L.a0_2;
import L.c0_2;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Wraps either a CoordinatorLayout (as its window insets listener) or a
 * WebView provider factory.
 */
public final class WebViewFactoryAdapter implements L.n_2, z0.l_2
{
    public final Object target;

    public WebViewFactoryAdapter(Object target) {
        this.target = target;
    }

    @Override
    public String[] a()
    {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public c0_2 b(View view, c0_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        int i = 0;
        // Equal insets skip all the work, so requestLayout runs only when the insets change.
        if (!Objects.equals(coordinatorLayout.G, insets)) {
            coordinatorLayout.G = insets;
            // Drawing stays enabled when d() is positive or the layout has a background; otherwise
            // setWillNotDraw(true) lets the view skip drawing.
            boolean drawStatusBar = insets.d() > 0;
            coordinatorLayout.H = drawStatusBar;
            coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);
            a0_2 insetsImpl = insets.a;
            if (!insetsImpl.j()) {
                int childCount = coordinatorLayout.getChildCount();
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = I_2.a;
                    if (childAt.getFitsSystemWindows() && ((y.d) childAt.getLayoutParams()).a != null && insetsImpl.j()) {
                        break;
                    }
                    i++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned exactly as they were received.
        return insets;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        Object createWebView = ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView);
        // The raw object from the factory is passed through q4.b_2.f before the cast to the
        // boundary interface.
        return (WebViewProviderBoundaryInterface) q4.b_2.f(WebViewProviderBoundaryInterface.class, createWebView);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        Object statics = ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics();
        return (StaticsBoundaryInterface) q4.b_2.f(StaticsBoundaryInterface.class, statics);
    }
}
