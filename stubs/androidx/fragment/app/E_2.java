// Stand-in for androidx.activity.result.contract.ActivityResultContracts.GetContent under its R8 name: pick content of a mime type, result its Uri.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class E_2 {
    public final Intent createIntent(Context context, Object mimeType) {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) mimeType);
    }

    /** The picked Uri, or null when the pick was cancelled. */
    public final Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
