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

/**
 * index selects the callback: 0 lays out the panel, 1 runs on touch down, 2 on release inside and
 * any other value on release outside.
 */
public final class PlayerPanelLambda implements P3.l_2 {
    public final int index;

    public PlayerPanelLambda(PlayerPanelView playerPanelView, int index) {
        this.index = index;
        this.owner = playerPanelView;
    }

    public final PlayerPanelView owner;

    @Override
    public final Object h(Object obj) {
        E3.h unit = E3.h.a;
        PlayerPanelView playerPanelView = this.owner;
        switch (this.index) {
            case 0:
                ConstraintsBuilder constraintsBuilder = (ConstraintsBuilder) obj;
                Q3.g.e("$this$vstack", constraintsBuilder);
                // The player control is fixed at 50 dp; Integer.MIN_VALUE on the button is the
                // size used for the flexible spacer in ControlPanelView.
                constraintsBuilder.add(playerPanelView.playerControl, Dimens.dp(50), new MenuLambda(7));
                constraintsBuilder.add(playerPanelView.button.button, Integer.MIN_VALUE, new MenuLambda(8));
                return unit;
            case 1:
                Q3.g.e("it", (TextButton) obj);
                TextButton textButton = playerPanelView.button.button;
                Q3.g.e("button", textButton);
                // Press grows the title to 1.24 over 100 ms; the release curves start at 1.24 to
                // continue from here.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(textButton.getTitle(), PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.24f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.24f));
                animator.setDuration(100L);
                animator.start();
                return unit;
            case 2:
                TextButton textButton2 = (TextButton) obj;
                Q3.g.e("it", textButton2);
                TextButton textButton3 = playerPanelView.button.button;
                Q3.g.e("button", textButton3);
                // Release keyframes 1.24, 1.0, 1.1, 1.0 over 240 ms give a shrink and small
                // rebound; inside and outside releases animate the same.
                float[] scales = {1.24f, 1.0f, 1.1f, 1.0f};
                ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(textButton3.getTitle(), PropertyValuesHolder.ofFloat(View.SCALE_X, Arrays.copyOf(scales, 4)), PropertyValuesHolder.ofFloat(View.SCALE_Y, Arrays.copyOf(scales, 4)));
                Q3.g.d("ofPropertyValuesHolder(...)", animator2);
                animator2.setDuration(240L);
                animator2.setInterpolator(new OvershootInterpolator());
                animator2.start();
                return unit;
            default:
                Q3.g.e("it", (TextButton) obj);
                TextButton textButton4 = playerPanelView.button.button;
                Q3.g.e("button", textButton4);
                float[] scales2 = {1.24f, 1.0f, 1.1f, 1.0f};
                ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(textButton4.getTitle(), PropertyValuesHolder.ofFloat(View.SCALE_X, Arrays.copyOf(scales2, 4)), PropertyValuesHolder.ofFloat(View.SCALE_Y, Arrays.copyOf(scales2, 4)));
                Q3.g.d("ofPropertyValuesHolder(...)", animator3);
                animator3.setDuration(240L);
                animator3.setInterpolator(new OvershootInterpolator());
                animator3.start();
                return unit;
        }
    }
}
