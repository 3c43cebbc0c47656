// Stand-in for Firebase's AnalyticsConnector under its R8 name: one listener per origin (a returns null when the origin is taken); b logs an event for an origin and records nothing.
package t2;

import I1.E_2;

import android.os.Bundle;

import java.util.HashMap;

public class b_2 implements a_2 {
    private final HashMap<String, Object> listeners = new HashMap<>();

    public synchronized E_2 a(String origin, Object listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return new E_2();
    }

    /**
     * Logs nothing here; the real connector passes the event to Analytics.
     */
    public void b(String origin, Bundle params) {
    }
}
