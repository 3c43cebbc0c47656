// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (R8-renamed L.n_2).
package L;

import android.view.View;

public interface n_2 {
    c0_2 b(View view, c0_2 insets);
}
