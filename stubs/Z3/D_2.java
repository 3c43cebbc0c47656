// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name: a is Default, b is IO.
package Z3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class D_2 {
    public static final g4.d a = new g4.d();
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
