package customtabs;

import android.os.Bundle;

/**
 * Delivers a bundle-only callback: kind 1 warm-up completed (code 9), 3 minimized (code 11),
 * 0 unminimized (code 12), 2 the tab's layout (code 10, with its five ints).
 */
public final class BundleTask implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final Bundle bundle;
    public final int kind;
    public final int[] values;

    public BundleTask(CustomTabsCallbackStub stub, Bundle bundle, int kind) {
        this.stub = stub;
        this.bundle = bundle;
        this.kind = kind;
        this.values = null;
    }

    public BundleTask(CustomTabsCallbackStub stub, int left, int top, int right, int bottom, int state, Bundle bundle) {
        this.stub = stub;
        this.bundle = bundle;
        this.kind = 2;
        this.values = new int[]{left, top, right, bottom, state};
    }

    @Override
    public final void run() {
        SessionCallback callback = this.stub.callback;
        switch (this.kind) {
            case 0:
                callback.onUnminimized(this.bundle);
                break;
            case 1:
                callback.onWarmupCompleted(this.bundle);
                break;
            case 2:
                int[] v = this.values;
                callback.onActivityLayout(v[0], v[1], v[2], v[3], v[4], this.bundle);
                break;
            default:
                callback.onMinimized(this.bundle);
                break;
        }
    }
}
