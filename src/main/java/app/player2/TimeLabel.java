/*
 * Shows a time as a clock string; the long overload wraps its value in a TimeStamp first, and the
 * other throws on a null stamp.
 */
package app.player2;

import android.content.Context;

import app.player.TimeStamp;

import app.ui.BackdropTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TimeLabel extends BackdropTextView {
    public TimeLabel(Context context) {
        super(context);
    }

    public final void setTime(TimeStamp timeStamp) {
        Intrinsics.checkNotNullParameter(timeStamp, "time");
        setText(timeStamp.toClockString());
    }

    public final void setTime(long time) {
        setText(new TimeStamp(time).toClockString());
    }
}
