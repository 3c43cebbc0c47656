// Stand-in for androidx.fragment.app.FragmentHostCallback under its R8 name: u is the host activity as a Context.
package androidx.fragment.app;

import android.content.Context;

public final class w_2 {
    public final Context u;

    public w_2(Context u) {
        this.u = u;
    }
}
