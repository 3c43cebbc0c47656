package customtabs;

import android.net.Uri;
import android.os.Bundle;

/**
 * Delivers a relationship validation result (code 6) to the session callback.
 */
public final class UriResultTask implements Runnable {
    public final CustomTabsCallbackStub stub;
    public final int relation;
    public final Uri uri;
    public final boolean result;
    public final Bundle bundle;

    public UriResultTask(CustomTabsCallbackStub stub, int relation, Uri uri, boolean result, Bundle bundle) {
        this.stub = stub;
        this.relation = relation;
        this.uri = uri;
        this.result = result;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        this.stub.callback.onRelationshipValidationResult(this.relation, this.uri, this.result, this.bundle);
    }
}
