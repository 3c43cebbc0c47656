package posted;

import android.os.Bundle;

import customtabs.CustomTabsCallbackStub;

/**
 * Tells the session callback that the message channel is ready (code 4). kind and flag are the
 * poster's task number and flag.
 */
public final class BundleFlagTask implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final Bundle bundle;
    public final int kind;
    public final boolean flag;

    public BundleFlagTask(CustomTabsCallbackStub stub, Bundle bundle, int kind, boolean flag) {
        this.stub = stub;
        this.bundle = bundle;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.stub.callback.onMessageChannelReady(this.bundle);
    }
}
