// Stand-in for androidx.activity.OnBackPressedDispatcher under its R8 name: b(v_2) adds a back callback.
package androidx.activity;

import java.util.ArrayList;

public final class u_2 {
    public final ArrayList<v_2> callbacks = new ArrayList<>();

    public final void b(v_2 callback) {
        callback.dispatcher = this;
        this.callbacks.add(callback);
    }

    /** Hands the back press to the last added enabled callback; false when there is none. */
    public final boolean onBackPressed() {
        for (int index = this.callbacks.size() - 1; index >= 0; index--) {
            v_2 callback = this.callbacks.get(index);
            if (callback.enabled) {
                callback.handler.invoke(callback);
                return true;
            }
        }
        // With no enabled callback this returns false, where the real dispatcher runs its
        // fallback.
        return false;
    }
}
