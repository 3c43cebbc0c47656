/*
 * Holds the menu's two color pairs; both use #353535 as the text color, with #38FFD7 as the normal
 * backdrop and white as the accent backdrop.
 */
package app.ui.menu;

import android.graphics.Color;

public final class ColorScheme {
	public final ColorPair normalColors;
	public final ColorPair accentColors;

	public ColorScheme() {
		int parseColor = Color.parseColor("#353535");
		
		int parseColor2 = Color.parseColor("#38FFD7");
		this.normalColors = new ColorPair(parseColor, parseColor2);
		int parseColor3 = Color.parseColor("#FFB800");
		
		int parseColor4 = Color.parseColor("#FFFFFF");
		this.accentColors = new ColorPair(parseColor, parseColor4);
	}
}
