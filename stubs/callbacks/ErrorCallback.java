// Stand-in for a UMP consent SDK error callback holder: onError gets the ConsentError.
package callbacks;

import kotlin.jvm.functions.Function1;

public final class ErrorCallback {
    public Function1 onError;
}
