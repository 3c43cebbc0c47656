/*
 * Identifies the Custom Tabs session callback's binder interface by its descriptor string.
 */
package aidl;

import android.os.IInterface;

/**
 * The session callback that the service calls back (CustomTabsCallbackStub).
 */
public interface TabsCallback extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
}
