// Stand-in for the AppSet IAppSetIdCallback binder under its R8 name: the local binder the service answers on, holding the task to complete.
package B1;

import android.os.Binder;

public final class g extends Binder {
    public final L1.g a;

    public g(L1.g taskSource) {
        this.a = taskSource;
    }
}
