// Stand-in for Kotlin's SuspendLambda under its R8 name: g is invoke, j is create, m is invokeSuspend.
// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda, so kotlinx launch runs it as a coroutine.
package I3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class h extends SuspendLambda implements Function2<Object, Object, Object> {
    public h(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object g(Object scope, Object completion);

    public abstract Continuation j(Continuation completion, Object value);

    public abstract Object m(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return j(completion, value);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return g(scope, completion);
    }
}
