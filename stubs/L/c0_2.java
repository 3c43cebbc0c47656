// Stand-in for androidx.core.view.WindowInsetsCompat (R8-renamed L.c0_2): platform insets compared by value.
package L;

import android.view.WindowInsets;

public final class c0_2 {
    public final a0_2 a;

    public c0_2(WindowInsets insets) {
        this.a = new a0_2(insets);
    }

    /** The top system window inset. */
    public final int d() {
        return this.a.c.getSystemWindowInsetTop();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof c0_2 && this.a.equals(((c0_2) o).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
