// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams (R8-renamed y.d): field a is the child's behavior.
package y;

import android.view.ViewGroup;

public class d extends ViewGroup.MarginLayoutParams {
    public Object a;

    public d(int width, int height) {
        super(width, height);
    }

    public d(ViewGroup.LayoutParams source) {
        super(source);
    }
}
