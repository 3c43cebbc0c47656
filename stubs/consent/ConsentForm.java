// Stand-in for the UMP consent SDK's ConsentForm: showing it dismisses it at once with no error.
package consent;

import android.app.Activity;

import listeners.DismissListener;

public final class ConsentForm {
    public void show(Activity activity, DismissListener listener) {
        // Shows nothing; the real ConsentForm calls this only when the user dismisses it.
        listener.a(null);
    }
}
