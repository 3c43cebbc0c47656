/*
 * Wraps an icon button preset with the video glyph, a white title and a title lifted by negative
 * top padding; PlayerPanelView reads it.
 */
package app.player2;

import android.content.Context;

import buttons.IconButton;
import app.icons.IconGlyph;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonHolder {
    public final IconButton button;

    public ButtonHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IconButton iconButton = new IconButton(context);
        iconButton.set(IconGlyph.VideoIcon);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        iconButton.setTitleColor(-1);
        // A negative top padding of 8 pixels pulls the title upward inside the button.
        iconButton.getTitle().setPadding(0, -8, 0, 0);
        this.button = iconButton;
    }
}
