// Stand-in for kotlin.coroutines.Continuation under its R8 name.
package G3;

import kotlin.coroutines.Continuation;

public interface d extends Continuation<Object> {
}
