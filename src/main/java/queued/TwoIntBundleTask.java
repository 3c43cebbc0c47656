package queued;

import android.os.Bundle;

import customtabs.CustomTabsCallbackStub;

/**
 * Tells the session callback the tab's new height and width (code 8).
 */
public final class TwoIntBundleTask implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final int first;
    public final int second;
    public final Bundle bundle;

    public TwoIntBundleTask(CustomTabsCallbackStub stub, int first, int second, Bundle bundle) {
        this.stub = stub;
        this.first = first;
        this.second = second;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        this.stub.callback.onActivityResized(this.first, this.second, this.bundle);
    }
}
