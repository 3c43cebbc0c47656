// Stand-in for androidx.activity.result.ActivityResultLauncher under its R8 name: c key, d contract, e registry.
package androidx.activity.result;

import androidx.fragment.app.E_2;

public final class c_2 {
    public final String c;
    public final E_2 d;
    public final ActivityResultRegistry e;

    public c_2(ActivityResultRegistry e, String c, E_2 d) {
        this.e = e;
        this.c = c;
        this.d = d;
    }
}
