/*
 * Gives a TextView the RippleBackground backdrop that BaseView has. After the normal text layout,
 * each pass builds a new drawable from effect and sets it as the background.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import gradient.RippleBackground;

/**
 * A TextView whose background is drawn from its effect on every layout pass.
 */
public class BackdropTextView extends TextView {
    public RippleBackground effect;

    public BackdropTextView(Context context) {
        super(context);
    }

    public final RippleBackground getBackdrop() {
        return this.effect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RippleBackground effect = this.effect;
        if (effect != null) {
            Drawable drawable = effect.createDrawable();
            // alpha runs from 0 to 1 and is scaled to 0–255; 0.5 gives Math.round(127.5) = 128.
            drawable.setAlpha(Math.round(effect.alpha * 255));
            setBackground(drawable);
        }
    }
}
