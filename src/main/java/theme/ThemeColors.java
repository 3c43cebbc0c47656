package theme;

import android.graphics.Color;

import app.ui.menu.ColorPair;

/**
 * The app's two colour pairs: left is the text colour, top the backdrop colour.
 */
public final class ThemeColors {
    public static final ColorPair primary = new ColorPair(Color.parseColor("#353535"), Color.parseColor("#38FFD7"));
    public static final ColorPair secondary = new ColorPair(Color.parseColor("#FFFFFF"), Color.parseColor("#FFB800"));

    private ThemeColors() {
    }
}
