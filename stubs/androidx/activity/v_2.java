// Stand-in for androidx.activity.OnBackPressedCallback (addCallback's lambda form) under its R8 name: hands itself to the function.
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class v_2 {
    public boolean enabled;
    public final Function1 handler;
    u_2 dispatcher;

    public v_2(boolean enabled, Function1 handler) {
        this.enabled = enabled;
        this.handler = handler;
    }

    /** Unregisters the callback. */
    public final void c() {
        if (this.dispatcher != null) {
            this.dispatcher.callbacks.remove(this);
            this.dispatcher = null;
        }
    }
}
