/*
 * Creates the gear icon button and a SaveButton for ControlPanelView; the gear title uses a font
 * resource loaded through C.m_2 unless the context is restricted.
 */
package app.player2;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import buttons.IconButton;
import app.icons.IconGlyph;
import icons.IconFont;

import kotlin.jvm.internal.Intrinsics;

public final class ControlButtons {
    public final IconButton button;
    public final SaveButton saveButton;

    public ControlButtons(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IconGlyph iconGlyph = IconGlyph.Gear;
        IconButton iconButton = new IconButton(context);
        TextView title = iconButton.getTitle();
        Intrinsics.checkNotNullParameter(title, "<this>");
        ThreadLocal typedValueCache = C.m_2.a;
        // Restricted contexts cannot load font resources, so the default typeface is used.
        title.setTypeface(context.isRestricted() ? null
                : C.m_2.a(context, 2131230720, new TypedValue(), 0, null, false, false));
        // The gear glyph is set as plain title text from IconFont.text, drawn with whatever
        // typeface the title received just above.
        iconButton.getTitle().setText(IconFont.text(iconGlyph));
        this.button = iconButton;
        this.saveButton = new SaveButton(context);
    }
}
