/*
 * Builds the menu's close control as a centered white "×" TextButton at text size 18; the title's
 * -14dp top padding raises the glyph within the button.
 */
package app.ui.menu;

import android.content.Context;
import android.view.Gravity;

import app.ui.TextButton;
import metrics.Dimens;

public final class CloseButton {
    public final TextButton button;

	public CloseButton(Context context) {
		TextButton textButton = new TextButton(context);
		textButton.setText("×");
		textButton.setTextSize(18.0f);
		textButton.setGravity(Gravity.CENTER);
		textButton.setTitleColor(-1);
		
		textButton.getTitle().setPadding(0, -Dimens.dp(14), 0, 0);
		
		this.button = textButton;
	}
}
