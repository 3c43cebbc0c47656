/*
 * Finds a package that can serve Custom Tabs and opens sessions on a connected TabsService.
 * getCustomTabsPackage checks the default handler for http VIEW intents. It returns that package
 * if the package also resolves the CustomTabsService action, and null otherwise. newSession
 * registers a callback stub with the service and wraps both in a CustomTabsSession.
 */
package customtabs;

import aidl.TabsService;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CustomTabsClientBase {
    public final TabsService service;
    public final ComponentName componentName;

    public CustomTabsClientBase(TabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static String getCustomTabsPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList packages = new ArrayList();
        ResolveInfo resolveInfo = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        // Without a resolved handler the candidate list stays empty, so the loop never runs and
        // null is returned.
        if (resolveInfo != null) {
            String packageName = resolveInfo.activityInfo.packageName;
            ArrayList withDefault = new ArrayList(packages.size() + 1);
            withDefault.add(packageName);
            packages = withDefault;
        }
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        Iterator it = packages.iterator();
        while (it.hasNext()) {
            String candidate = (String) it.next();
            intent.setPackage(candidate);
            // A candidate counts only if it resolves a service for the Custom Tabs action, not
            // just the browser intent.
            if (packageManager.resolveService(intent, 0) != null) {
                return candidate;
            }
        }
        return null;
    }

    public final CustomTabsSession newSession(SessionCallback callback) {
        CustomTabsCallbackStub customTabsCallbackStub = new CustomTabsCallbackStub(callback);
        try {
            // A false answer and a RemoteException both yield null, so callers must check the
            // result before using it.
            if (!this.service.newSession(customTabsCallbackStub)) {
                return null;
            }
            // The session keeps the same stub, so postEvent later passes the binder that
            // newSession registered.
            CustomTabsSession customTabsSession = new CustomTabsSession(this.service, customTabsCallbackStub, this.componentName);
            return customTabsSession;
        } catch (RemoteException e) {
            return null;
        }
    }
}
