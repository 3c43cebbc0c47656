// Stand-in for androidx.core.view.WindowInsetsCompat's implementation (R8-renamed L.a0_2): the platform insets it wraps.
package L;

import android.view.WindowInsets;

import java.util.Objects;

public final class a0_2 {
    public final WindowInsets c;

    public a0_2(WindowInsets insets) {
        this.c = insets;
    }

    /** Whether the insets were consumed. */
    public final boolean j() {
        return this.c.isConsumed();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof a0_2 && Objects.equals(this.c, ((a0_2) o).c);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.c);
    }
}
