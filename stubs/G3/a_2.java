// Stand-in for a coroutine context element (a dispatcher) under its R8 name: dispatches through a real
// kotlinx dispatcher; g(initial, operation) is fold.
package G3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;


public class a_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher target;

    public a_2(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    /**
     * Element.fold returns the operation's result unchanged; here that result is cast and wrapped.
     */
    public final Object g(Object initial, Function2 operation) {
        return new i_2((CoroutineContext) operation.invoke(initial, this));
    }
}
