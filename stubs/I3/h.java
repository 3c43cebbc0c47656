// Stand-in for Kotlin's SuspendLambda under its R8 name: g is invoke, j is create, m is invokeSuspend.
// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda, so kotlinx launch runs it as a coroutine.
package I3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class h extends SuspendLambda implements Function2<Object, Object, Object>, G3.d {
    public h(int arity, G3.d completion) {
        super(arity, completion);
    }

    public abstract Object g(Object scope, Object completion);

    public abstract G3.d j(G3.d completion, Object value);

    public abstract Object m(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) j(continuation(completion), value);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return g(scope, continuation((Continuation<?>) completion));
    }

    private static G3.d continuation(Continuation<?> completion) {
        if (completion == null || completion instanceof G3.d) {
            return (G3.d) completion;
        }
        Continuation<Object> target = (Continuation<Object>) completion;
        return new G3.d() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
