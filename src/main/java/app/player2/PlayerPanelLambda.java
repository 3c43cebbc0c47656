/*
 * One Function1 class serves four PlayerPanelView callbacks, chosen by index. Index 0 fills a
 * vertical stack, 1 grows the video button's title on touch down, and 2 and 3 bounce it back.
 * Every branch returns Unit. The animations always target the owner's button title, whatever
 * button is passed in.
 */
package app.player2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.util.Arrays;

import geometry.ConstraintsBuilder;
import app.ui.menu.MenuLambda;
import app.ui.TextButton;
import metrics.Dimens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerPanelLambda implements Function1 {
    /**
     * Set once by the creator; only 0, 1 and 2 have their own branches, and any other value runs
     * the default bounce.
     */
    public final int index;

    public PlayerPanelLambda(PlayerPanelView playerPanelView, int index) {
        this.index = index;
        this.owner = playerPanelView;
    }

    public final PlayerPanelView owner;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlayerPanelView playerPanelView = this.owner;
        switch (this.index) {
            case 0:
                ConstraintsBuilder constraintsBuilder = (ConstraintsBuilder) obj;
                Intrinsics.checkNotNullParameter(constraintsBuilder, "$this$vstack");
                // The player control gets 50 dp in the stack; the MenuLambda arguments 7 and 8
                // come from the shared menu lambda class.
                constraintsBuilder.add(playerPanelView.playerControl, Dimens.dp(50), new MenuLambda(7));
                // Integer.MIN_VALUE is the same size value ControlPanelView gives its flexible
                // spacer, here given to the button itself.
                constraintsBuilder.add(playerPanelView.button.button, Integer.MIN_VALUE, new MenuLambda(8));
                return unit;
            case 1:
                // The argument is only null-checked and is cast to TextButton, so a non-button
                // argument throws ClassCastException.
                Intrinsics.checkNotNullParameter((TextButton) obj, "it");
                TextButton textButton = playerPanelView.button.button;
                Intrinsics.checkNotNullParameter(textButton, "button");
                // The start value is given as 1.0, so each press restarts from normal size even if
                // a previous animation left the title scaled.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(textButton.getTitle(), PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.24f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.24f));
                animator.setDuration(100L);
                animator.start();
                return unit;
            case 2:
                TextButton textButton2 = (TextButton) obj;
                Intrinsics.checkNotNullParameter(textButton2, "it");
                TextButton textButton3 = playerPanelView.button.button;
                Intrinsics.checkNotNullParameter(textButton3, "button");
                // Four keyframes spread evenly over 240 ms give three 80 ms segments: 1.24 to 1.0,
                // up to 1.1, back to 1.0; the overshoot interpolator pushes each segment slightly
                // past its target.
                float[] scales = {1.24f, 1.0f, 1.1f, 1.0f};
                ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(textButton3.getTitle(), PropertyValuesHolder.ofFloat(View.SCALE_X, Arrays.copyOf(scales, 4)), PropertyValuesHolder.ofFloat(View.SCALE_Y, Arrays.copyOf(scales, 4)));
                Intrinsics.checkNotNullExpressionValue(animator2, "ofPropertyValuesHolder(...)");
                animator2.setDuration(240L);
                animator2.setInterpolator(new OvershootInterpolator());
                animator2.start();
                return unit;
            // Same bounce as index 2; PlayerPanelView uses it for the touch lifting outside the
            // button.
            default:
                Intrinsics.checkNotNullParameter((TextButton) obj, "it");
                TextButton textButton4 = playerPanelView.button.button;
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
