// Stand-in for androidx.core.view.ViewCompat (R8-renamed L.I_2): its static per-view map.
package L;

import java.util.WeakHashMap;

public final class I_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
