package app.player2;

import android.content.Context;

import gradient.CornerRadii;
import app.ui.menu.ColorPair;
import app.ui.menu.MenuLambda;
import theme.Palette;
import app.ui.TextButton;
import util.UiUtils;

public final class SaveButton extends TextButton {
    public SaveButton(Context context) {
        super(context);
    }

    @Override
    public final void onReleasedState() {
        setText(UiUtils.styledText("Save", new MenuLambda(9)));
        CornerRadii radii = getBackdrop().radii;
        // Only the left corners are rounded, to 12 dp; the right ones keep their current radii.
        radii.bottomLeft = radii.topLeft = UiUtils.dp(12);
        setTextSize(8.0f);
        // 17 is Gravity.CENTER.
        setGravity(17);
        getTitle().setPadding(0, -8, 0, 0);
    }

    /**
     * Enabled uses the secondary pair's second color as background; disabled uses its first color
     * for both title and background.
     */
    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        if (z) {
            ColorPair colorPair = Palette.primary;
            ColorPair colorPair2 = Palette.secondary;
            setTitleColor(colorPair2.first);
            getBackdrop().setColor(colorPair2.second);
            return;
        }
        ColorPair colorPair3 = Palette.primary;
        ColorPair colorPair4 = Palette.secondary;
        setTitleColor(colorPair4.first);
        getBackdrop().setColor(colorPair4.first);
    }
}
