// Stand-in for LifecycleCoroutineScopeImpl.register's coroutine under its R8 name: ties the scope to its lifecycle.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class n_2 extends I3.h {
    public final LifecycleCoroutineScopeImpl scope;

    public n_2(LifecycleCoroutineScopeImpl scope, Continuation dVar) {
        super(2, dVar);
        this.scope = scope;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        n_2 job = (n_2) j((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation dVar, Object obj) {
        return new n_2(this.scope, dVar);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        LifecycleCoroutineScopeImpl scope = this.scope;
        // A lifecycle that has already ended cancels the scope at once.
        if (scope.lifecycle.destroyed) {
            scope.cancel();
        } else {
            scope.lifecycle.observers.add(scope);
        }
        return Unit.INSTANCE;
    }
}
