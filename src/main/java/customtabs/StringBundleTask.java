package customtabs;

import android.os.Bundle;

/**
 * Delivers a named callback: kind 0 is an extra callback (code 3), kind 1 a posted message (code 5).
 */
public final class StringBundleTask implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final String text;
    public final Bundle bundle;
    public final int kind;

    public StringBundleTask(CustomTabsCallbackStub stub, String text, Bundle bundle, int kind) {
        this.stub = stub;
        this.text = text;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.stub.callback.extraCallback(this.text, this.bundle);
        } else {
            this.stub.callback.onPostMessage(this.text, this.bundle);
        }
    }
}
