package customtabs;

import android.net.Uri;
import android.os.Bundle;

/**
 * What a session hears from the Custom Tabs service. Every method does nothing until overridden;
 * CustomTabsCallbackStub calls them on the main thread, except callWithResult, which answers on
 * the binder thread.
 */
public class SessionCallback {

    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }

    public void extraCallback(String callbackName, Bundle args) {
    }

    public void onMessageChannelReady(Bundle extras) {
    }

    public void onPostMessage(String message, Bundle extras) {
    }

    public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
    }

    /** The answer to code 7; null answers with no bundle. */
    public Bundle callWithResult(Bundle args, String callbackName) {
        return null;
    }

    public void onActivityResized(int height, int width, Bundle extras) {
    }

    public void onWarmupCompleted(Bundle extras) {
    }

    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
    }

    public void onMinimized(Bundle extras) {
    }

    public void onUnminimized(Bundle extras) {
    }
}
