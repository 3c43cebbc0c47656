/*
 * Gives screens the area safe from the system bars and display cutouts to lay out in.
 */
package app.ui;

import android.graphics.Insets;
import android.view.WindowInsets;

import host.HostActivity;

/**
 * Base of the app's activities.
 */
public class BaseActivity extends HostActivity {
    /** The system bars' and the display cutout's insets, or zero before the window has insets. */
    public Insets getSafeInsets() {
        // getRootWindowInsets is null until the decor view is attached and has been given insets.
        WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? Insets.NONE : insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
    }
}
