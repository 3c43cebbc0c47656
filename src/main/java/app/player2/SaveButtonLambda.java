/*
 * One Function1 class serves the touch callbacks of ControlPanelView, chosen by index. All of them
 * animate the gear button held in ControlButtons.button, whatever button is passed in. Index 0
 * grows the title to 1.24 on touch down; every other index plays the same bounce back to normal
 * size. Each branch returns Unit.
 */
package app.player2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.util.Arrays;

import app.ui.TextButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveButtonLambda implements Function1 {
    public final int index;

    public SaveButtonLambda(ControlButtons controlButtons, int index) {
        this.index = index;
        this.owner = controlButtons;
    }

    /**
     * The owner is read on every call, so the animations always target the button it holds at that
     * time.
     */
    public final ControlButtons owner;

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        ControlButtons controlButtons = this.owner;
        // The cast runs before the switch, so a non-TextButton argument throws ClassCastException
        // in every branch; null passes the cast and fails the check.
        TextButton textButton = (TextButton) obj;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(textButton, "it");
                TextButton textButton2 = controlButtons.button;
                Intrinsics.checkNotNullParameter(textButton2, "button");
                // The scale runs from 1.0 to 1.24 on both axes in 100 ms, always restarting from
                // 1.0 even if an earlier animation is still running.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(textButton2.getTitle(), PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.24f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.24f));
                animator.setDuration(100L);
                animator.start();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(textButton, "it");
                TextButton textButton3 = controlButtons.button;
                Intrinsics.checkNotNullParameter(textButton3, "button");
                // Four evenly spaced keyframes over 240 ms give 80 ms per step, 1.24 to 1.0 to 1.1
                // to 1.0, with the overshoot interpolator pushing each step slightly past its
                // target.
                float[] scales = {1.24f, 1.0f, 1.1f, 1.0f};
                ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(textButton3.getTitle(), PropertyValuesHolder.ofFloat(View.SCALE_X, Arrays.copyOf(scales, 4)), PropertyValuesHolder.ofFloat(View.SCALE_Y, Arrays.copyOf(scales, 4)));
                Intrinsics.checkNotNullExpressionValue(animator2, "ofPropertyValuesHolder(...)");
                animator2.setDuration(240L);
                animator2.setInterpolator(new OvershootInterpolator());
                animator2.start();
                return unit;
            // Index 2 (touch lifted inside) and any unlisted index land here and repeat index 1's
            // bounce exactly.
            default:
                Intrinsics.checkNotNullParameter(textButton, "it");
                TextButton textButton4 = controlButtons.button;
                Intrinsics.checkNotNullParameter(textButton4, "button");
                float[] scales2 = {1.24f, 1.0f, 1.1f, 1.0f};
                ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(textButton4.getTitle(), PropertyValuesHolder.ofFloat(View.SCALE_X, Arrays.copyOf(scales2, 4)), PropertyValuesHolder.ofFloat(View.SCALE_Y, Arrays.copyOf(scales2, 4)));
                Intrinsics.checkNotNullExpressionValue(animator3, "ofPropertyValuesHolder(...)");
                animator3.setDuration(240L);
                animator3.setInterpolator(new OvershootInterpolator());
                animator3.start();
                return unit;
        }
    }
}
