package icons;

import app.icons.IconGlyph;

public final class IconFont {
    /** The glyph's character, shown in the icon font (res/font 2131230720). */
    public static String text(IconGlyph glyph) {
        return new String(Character.toChars(glyph.codePoint));
    }
}
