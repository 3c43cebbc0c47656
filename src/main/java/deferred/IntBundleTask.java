package deferred;

import android.os.Bundle;

import customtabs.CustomTabsCallbackStub;

/**
 * Delivers a navigation event (code 2) to the session callback. kind is the poster's task number.
 */
public final class IntBundleTask implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final int value;
    public final Bundle bundle;
    public final int kind;

    public IntBundleTask(CustomTabsCallbackStub stub, int value, Bundle bundle, int kind) {
        this.stub = stub;
        this.value = value;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.stub.callback.onNavigationEvent(this.value, this.bundle);
    }
}
