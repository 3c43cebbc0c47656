/*
 * A text button labelled with the localized word Save, with rounded left corners and colours from
 * the theme pairs that change with the enabled state.
 */
package app.player2;

import android.content.Context;
import android.view.Gravity;

import gradient.CornerRadii;
import app.ui.menu.ColorPair;
import app.ui.menu.MenuLambda;
import theme.ThemeColors;
import app.ui.TextButton;
import app.text.Localizer;
import metrics.Dimens;

public final class SaveButton extends TextButton {
    public SaveButton(Context context) {
        super(context);
    }

    @Override
    public final void onReleasedState() {
        setText(Localizer.localize("Save", new MenuLambda(9)));
        CornerRadii radii = getBackdrop().corners;
        // Only the two left corners become 12 dp; the right corners keep whatever radius the
        // backdrop already had.
        radii.bottomLeft = radii.topLeft = Dimens.dp(12);
        setTextSize(8.0f);
        setGravity(Gravity.CENTER);
        // Matches ButtonHolder's lift of the title by 8 pixels.
        getTitle().setPadding(0, -8, 0, 0);
    }

    /**
     * Enabled uses the secondary pair's second color as background; disabled keeps its first color
     * for the title on the primary pair's first color.
     */
    @Override
    public void setEnabled(boolean z) {
        // The base class updates the enabled state first; the colours are applied afterward and
        // override any styling the base call sets.
        super.setEnabled(z);
        // Both branches set the title to secondary.left, so toggling only swaps the backdrop
        // between secondary.top and primary.left.
        if (z) {
            ColorPair colorPair = ThemeColors.primary;
            ColorPair colorPair2 = ThemeColors.secondary;
            setTitleColor(colorPair2.left);
            getBackdrop().setColor(colorPair2.top);
            return;
        }
        ColorPair colorPair3 = ThemeColors.primary;
        ColorPair colorPair4 = ThemeColors.secondary;
        setTitleColor(colorPair4.left);
        getBackdrop().setColor(colorPair3.left);
    }
}
