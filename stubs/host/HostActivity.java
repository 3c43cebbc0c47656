// Stand-in for androidx.fragment.app.FragmentActivity under another name: the same activity as f.h, fragmentManager() is its manager.
package host;

import androidx.fragment.app.J_2;

public class HostActivity extends f.h {
    public final J_2 fragmentManager() {
        return m();
    }
}
