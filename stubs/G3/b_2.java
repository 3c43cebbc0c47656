// Stand-in for the fold operation of CoroutineContext.plus under its R8 name: adds an element to a context.
package G3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public b_2(int kind) {
    }

    @Override
    public Object invoke(Object context, Object element) {
        return ((CoroutineContext) context).plus((CoroutineContext) element);
    }
}
