/*
 * Concrete client with no behavior of its own; it passes the service and component to
 * CustomTabsClientBase.
 */
package customtabs;

import aidl.TabsService;

import android.content.ComponentName;

public final class CustomTabsClient extends CustomTabsClientBase {

    public CustomTabsClient(TabsService service, ComponentName componentName) {
        super(service, componentName);
    }
}
