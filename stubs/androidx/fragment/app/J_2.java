// Stand-in for androidx.fragment.app.FragmentManager under its R8 name: the same manager (see FragmentManager).
package androidx.fragment.app;

public class J_2 extends FragmentManager {
    public J_2(f.h activity) {
        super(activity);
    }
}
