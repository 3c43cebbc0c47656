// Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl: a coroutine scope cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class LifecycleCoroutineScopeImpl implements CoroutineScope {
    public final u_2 lifecycle;
    public final CoroutineContext context;

    public LifecycleCoroutineScopeImpl(u_2 lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /**
     * Called from u_2.destroy(); androidx cancels from its own lifecycle observer instead.
     */
    public final void cancel() {
        JobKt.cancel(this.context, null);
    }
}
