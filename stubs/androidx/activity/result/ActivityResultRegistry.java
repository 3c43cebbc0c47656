// Stand-in for androidx.activity.result.ActivityResultRegistry: launches through the activity, hands results to the registered callbacks.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.E_2;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistry {
    /** Key to request code. */
    public final HashMap b = new HashMap();
    /** Keys launched and waiting for their result. */
    public final ArrayList d = new ArrayList();
    private final HashMap<String, Object[]> callbacks = new HashMap<>();
    private final Activity activity;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers the contract's callback under a new key. */
    public final c_2 register(E_2 contract, Function1 callback) {
        String key = "activity_rq#" + this.callbacks.size();
        // Request codes here count up from 0x10000; the real registry picks random codes at or
        // above it.
        this.b.put(key, 0x10000 + this.callbacks.size());
        this.callbacks.put(key, new Object[] {contract, callback});
        return new c_2(this, key, contract);
    }

    /** Launches the contract's intent for the input. */
    public final void b(int requestCode, E_2 contract, Object input) {
        this.activity.startActivityForResult(contract.createIntent(this.activity, input), requestCode);
    }

    /** Hands a result to the callback registered for the request code; false when none is. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Object key : this.b.keySet()) {
            if (this.b.get(key).equals(requestCode)) {
                this.d.remove(key);
                Object[] entry = this.callbacks.get(key);
                ((Function1) entry[1]).invoke(((E_2) entry[0]).parseResult(resultCode, data));
                return true;
            }
        }
        return false;
    }
}
