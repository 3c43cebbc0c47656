// Stand-in for kotlinx.coroutines' main dispatcher loader under its R8 name: a.y is Dispatchers.Main.immediate.
package e4;

import kotlinx.coroutines.Dispatchers;

public final class n_2 {
    public static final n_2 a = new n_2();
    public final G3.a_2 y = new G3.a_2(Dispatchers.getMain().getImmediate());
}
