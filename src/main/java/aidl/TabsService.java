/*
 * Declares the two calls a client makes on the Custom Tabs service. First newSession registers a
 * callback, then postEvent sends events for that same callback. Either call may throw
 * RemoteException when it crosses processes.
 */
package aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Custom Tabs service as the client calls it, in-process or through TabsServiceProxy.
 */
public interface TabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    /** Asks for a session tied to the callback. False means the service refused it. */
    boolean newSession(TabsCallback callback) throws RemoteException;

    /** Posts an event to the session of the callback and returns the service's result code. */
    int postEvent(TabsCallback callback, String event, Bundle extras) throws RemoteException;
}
