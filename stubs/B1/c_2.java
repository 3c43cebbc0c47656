// Stand-in for the AppSet IAppSetService proxy under its R8 name: t is the remote binder.
package B1;

import android.os.IBinder;
import android.os.IInterface;

public final class c_2 implements IInterface {
    public final IBinder t;

    public c_2(IBinder remote) {
        this.t = remote;
    }

    @Override
    public IBinder asBinder() {
        return t;
    }
}
