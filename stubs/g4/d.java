// Stand-in for kotlinx.coroutines' default scheduler under its R8 name: dispatches on Dispatchers.Default.
package g4;

import kotlinx.coroutines.Dispatchers;

public final class d extends G3.a_2 {
    public d() {
        super(Dispatchers.getDefault());
    }
}
