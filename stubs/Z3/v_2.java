// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name.
package Z3;

import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {
}
