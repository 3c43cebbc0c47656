/*
 * Gives an in-process service implementation a Binder that is also its TabsService object, so
 * asBinder returns the stub itself.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;

/**
 * Base of a service that implements TabsService in this process: attaching itself as the local
 * interface lets CustomTabsServiceConnection use it directly instead of through a proxy.
 */
public abstract class TabsServiceStub extends Binder implements TabsService {
    /** Read by the client only to have this class loaded before it binds. */
    public static int loadMarker;

    public TabsServiceStub() {
        // Runs in every subclass constructor, so no instance exists without being registered.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
