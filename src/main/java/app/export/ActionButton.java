/*
 * TextButton subclass that adds nothing beyond its Context constructor.
 */
package app.export;

import android.content.Context;

import app.ui.TextButton;

public final class ActionButton extends TextButton {
    public ActionButton(Context context) {
        super(context);
    }
}
