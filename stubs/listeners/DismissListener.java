// Stand-in for the UMP consent SDK's OnConsentFormDismissedListener: kind 0 runs the pair's first callback, or hands the error to its second; kind 1 hands an error to the ErrorCallback.
package listeners;

import callbacks.ErrorCallback;
import errors.ConsentError;
import pairs.CallbackPair;

public final class DismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void a(ConsentError error) {
        if (kind == 0) {
            CallbackPair pair = (CallbackPair) target;
            if (error == null) {
                pair.first.invoke();
            } else {
                pair.second.invoke(error);
            }
        } else if (error != null) {
            ((ErrorCallback) target).onError.invoke(error);
        }
    }
}
