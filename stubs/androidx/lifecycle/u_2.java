// Stand-in for androidx.lifecycle.LifecycleRegistry under its R8 name: a fragment's lifecycle until destroy(); a holds its coroutine scope.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class u_2 {
    public final AtomicReference a = new AtomicReference();
    public final ArrayList<LifecycleCoroutineScopeImpl> observers = new ArrayList<>();
    public boolean destroyed;

    /** Ends the lifecycle: the scopes registered on it are cancelled. */
    public final void destroy() {
        this.destroyed = true;
        for (LifecycleCoroutineScopeImpl scope : new ArrayList<>(this.observers)) {
            scope.cancel();
        }
        this.observers.clear();
    }
}
