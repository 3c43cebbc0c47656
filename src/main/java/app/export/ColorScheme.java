package app.export;

import android.graphics.Color;

import app.ui.menu.ColorPair;

/**
 * Export screen colours. accentColors.top tints the progress bar and button backdrop.
 */
public final class ColorScheme {
    public final ColorPair accentColors = new ColorPair(Color.parseColor("#FFFFFF"), Color.parseColor("#FFB800"));
    public final ColorPair normalColors = new ColorPair(Color.parseColor("#353535"), Color.parseColor("#38FFD7"));
}
