/*
 * Wraps an IconButton preset with circle play and pause glyphs; the main actions set its text to
 * one of the two as playback state changes.
 */
package app.player2;

import android.content.Context;

import buttons.IconButton;

import app.icons.IconGlyph;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseButton {
    public final IconButton button;

    public PlayPauseButton(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IconButton button = new IconButton(context);
        button.playIcon = IconGlyph.CirclePlay;
        button.pauseIcon = IconGlyph.CirclePause;
        this.button = button;
    }
}
