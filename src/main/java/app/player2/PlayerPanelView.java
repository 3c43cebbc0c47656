/*
 * Stacks the player control above the video button vertically through PlayerPanelLambda index 0.
 * It wires the button's touch events to the grow and bounce animations in the other
 * PlayerPanelLambda indices. Both children are added as subviews in attachChildren.
 */
package app.player2;

import android.content.Context;

import geometry.Constraints;
import app.ui.BaseView;
import app.ui.TouchEventSet;
import views.ViewLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPanelView extends BaseView {
    public final ButtonHolder button;
    public final PlayerControlView playerControl;

    public PlayerPanelView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.playerControl = new PlayerControlView(context);
        this.button = new ButtonHolder(context);
    }

    @Override
    public final void layoutContent() {
        Constraints constraintBuilderM;
        constraintBuilderM = ViewLayout.frameOf(this);
        constraintBuilderM.vstack(new PlayerPanelLambda(this, 0));
    }

    @Override
    public final void onReleasedState() {
        // The title is set to 20 sp before the listeners are attached; the animations scale this
        // size rather than change it.
        this.button.button.setTextSize(20.0f);
        // Down uses index 1, up inside index 2 and up outside index 3, so both ways of lifting the
        // touch play the same bounce.
        TouchEventSet fullTouchEventHandlerAddDownListener = this.button.button.addDownListener(new PlayerPanelLambda(this, 1));
        fullTouchEventHandlerAddDownListener.onUpInside(new PlayerPanelLambda(this, 2));
        fullTouchEventHandlerAddDownListener.onUpOutside(new PlayerPanelLambda(this, 3));
    }

    @Override
    public final void attachChildren() {
        ViewLayout.addSubviews(this, this.playerControl, this.button.button);
    }

    public final ButtonHolder getButton() {
        return this.button;
    }

    public final PlayerControlView getPlayerControl() {
        return this.playerControl;
    }
}
