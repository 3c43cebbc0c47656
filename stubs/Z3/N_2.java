// Stand-in for kotlinx.coroutines.GlobalScope under its R8 name.
package Z3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class N_2 {
    public static final CoroutineScope t = GlobalScope.INSTANCE;
}
