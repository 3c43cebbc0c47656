/*
 * Holds one session's service, callback stub and component, and sends events to the service for
 * that session.
 */
package customtabs;

import aidl.TabsService;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class CustomTabsSession {
    public final TabsService service;
    public final CustomTabsCallbackStub callback;
    public final ComponentName componentName;
    /**
     * Guards sendEvent, so concurrent callers send one at a time.
     */
    public final Object lock;

    public CustomTabsSession(TabsService service, CustomTabsCallbackStub customTabsCallbackStub, ComponentName componentName) {
        this.service = service;
        this.callback = customTabsCallbackStub;
        this.componentName = componentName;
        this.lock = new Object();
    }

    public final void sendEvent(String event) {
        // Each event carries a new, empty Bundle.
        Bundle bundle = new Bundle();
        synchronized (this.lock) {
            try {
                TabsService service = this.service;
                CustomTabsCallbackStub customTabsCallbackStub = this.callback;
                // A RemoteException is swallowed, so a failed send is dropped without notice.
                service.postEvent(customTabsCallbackStub, event, bundle);
            } catch (RemoteException e) {
            }
        }
    }
}
