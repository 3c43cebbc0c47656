// Stand-in for the AppSet client (a GmsClient) under its R8 name: its service is IAppSetService over the given binder.
package B1;

import android.os.IBinder;
import android.os.IInterface;

public final class b_2 extends s1.f_2 {
    public final IBinder binder;

    public b_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IInterface getService() {
        return new c_2(binder);
    }
}
