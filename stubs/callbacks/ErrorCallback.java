// Stand-in for a UMP consent SDK error callback holder: onError gets the ConsentError.
package callbacks;

import functions.Function1Ref;

public final class ErrorCallback {
    public Function1Ref onError;
}
