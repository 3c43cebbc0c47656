// Stand-in for androidx.appcompat.view.ContextThemeWrapper under its R8 name.
package i;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class c_2 extends ContextThemeWrapper {
    public c_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
