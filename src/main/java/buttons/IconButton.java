package buttons;

import android.content.Context;
import android.view.Gravity;

import app.icons.IconGlyph;
import app.ui.TextButton;

import icons.IconFont;

/**
 * A TextButton whose title shows a glyph of the icon font.
 */
public class IconButton extends TextButton {
    public IconGlyph playIcon;
    public IconGlyph pauseIcon;

    public IconButton(Context context) {
        super(context);
        // Restricted contexts cannot load font resources, so they keep the default typeface.
        if (!context.isRestricted()) {
            getTitle().setTypeface(context.getResources().getFont(2131230720));
        }
        getTitle().setGravity(Gravity.CENTER);
    }

    public final void set(IconGlyph glyph) {
        setText(IconFont.text(glyph));
    }

    public final IconGlyph getPlayIcon() {
        return this.playIcon;
    }

    public final IconGlyph getPauseIcon() {
        return this.pauseIcon;
    }
}
