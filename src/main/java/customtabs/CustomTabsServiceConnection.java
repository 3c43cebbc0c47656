/*
 * Adapts a bound service's IBinder into a TabsService and reports it to the subclass as a
 * CustomTabsClient. appContext must be assigned before the connection is established.
 */
package customtabs;

import aidl.TabsService;
import aidl.TabsServiceProxy;
import aidl.TabsServiceStub;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public Context appContext;

    public abstract void onCustomTabsServiceConnected(CustomTabsClient customTabsClient);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Fails fast when appContext is unset, instead of handing out a client.
        if (this.appContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        int marker = TabsServiceStub.loadMarker;
        TabsService sessionInterface;
        if (iBinder == null) {
            // A null binder yields a client whose service is null.
            sessionInterface = null;
        } else {
            // An in-process service returns its own TabsService object here, so calls skip
            // marshalling; any other binder is wrapped in a proxy that forwards calls through it.
            IInterface localInterface = iBinder.queryLocalInterface(TabsService.DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof TabsService)) {
                TabsServiceProxy proxy = new TabsServiceProxy();
                proxy.remote = iBinder;
                sessionInterface = proxy;
            } else {
                sessionInterface = (TabsService) localInterface;
            }
        }
        onCustomTabsServiceConnected(new CustomTabsClient(sessionInterface, componentName));
    }
}
