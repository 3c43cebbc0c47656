/*
 * Lays out the player's control row: the play/pause button, an event seek bar and a time label
 * inside an inset frame. The constructor builds the three children, attachChildren adds them as
 * subviews, and layoutContent arranges them in one row from constraints collected by a layout
 * lambda over this view. The pressed and released hooks restyle the children: pressed paints each
 * backdrop with the shared backdrop color at full alpha, while released sets the button's text
 * size and style and tints the seek bar with the secondary theme color.
 */
package app.player2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import app.ui.menu.ColorPair;
import app.ui.menu.MenuLambda;

import gradient.RippleBackground;

import java.util.ArrayList;

import lambdas.LayoutLambdas;

import geometry.Constraints;
import geometry.ConstraintsBuilder;

import theme.ThemeColors;

import metrics.Dimens;

import util.Utils;

import views.ViewLayout;

import app.ui.BaseView;
import app.ui.EventSeekBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PlayerControlView extends BaseView {
    public final PlayPauseButton playPauseButton;
    public final EventSeekBar seekbar;
    public final TimeLabel timeLabel;

    public PlayerControlView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.playPauseButton = new PlayPauseButton(context);
        EventSeekBar eventSeekBar = new EventSeekBar(context);
        // The seek bar is posted to itself as a Runnable, so its run method executes later on the
        // UI thread; its listeners start as an empty list.
        eventSeekBar.post(eventSeekBar);
        eventSeekBar.listeners = new ArrayList<>();
        this.seekbar = eventSeekBar;
        TimeLabel timeLabel = new TimeLabel(context);
        timeLabel.effect = new RippleBackground();
        // Starts at zero so the label shows a clock string before any video loads.
        timeLabel.setTime(0L);
        timeLabel.setGravity(Gravity.CENTER);
        timeLabel.setTextSize(Dimens.textSize(4));
        this.timeLabel = timeLabel;
    }

    @Override // app.ui.BaseView
    public final void attachChildren() {
        ViewLayout.addSubviews(this, this.playPauseButton.button, this.seekbar, this.timeLabel);
    }

    @Override // app.ui.BaseView
    public final void layoutContent() {
        Constraints constraints = ViewLayout.frameOf(this).inset(Dimens.dp(8), Dimens.dp(4));
        Function1 layoutLambda = new LayoutLambdas(2, this);
        ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
        // The lambda fills the builder's items, which layoutRow then places in one row inside the
        // inset frame.
        layoutLambda.invoke(constraintsBuilder);
        constraints.layoutRow(constraintsBuilder.items, null);
    }

    @Override // app.ui.BaseView
    public final void onPressedState() {
        getBackdrop().setColor(Utils.getBackdropColor());
        getBackdrop().alpha = 1.0f;
        PlayPauseButton playPauseButton = this.playPauseButton;
        playPauseButton.button.getBackdrop().setColor(Utils.getBackdropColor());
        playPauseButton.button.setTitleColor(-1);
        playPauseButton.button.getBackdrop().alpha = 1.0f;
        this.timeLabel.setTextColor(-1);
        this.timeLabel.getBackdrop().setColor(Utils.getBackdropColor());
        this.timeLabel.getBackdrop().alpha = 1.0f;
    }

    @Override // app.ui.BaseView
    public final void onReleasedState() {
        this.playPauseButton.button.setTextSize(48.0f);
        this.playPauseButton.button.applyStyle(new MenuLambda(12));
        Drawable thumb = this.seekbar.getThumb();
        ColorPair colorPair = ThemeColors.secondary;
        // Thumb and progress both use the top value of the secondary theme color.
        thumb.setTint(colorPair.top);
        this.seekbar.getProgressDrawable().setTint(colorPair.top);
    }

    public final PlayPauseButton getButton() {
        return this.playPauseButton;
    }

    public final EventSeekBar getSeekbar() {
        return this.seekbar;
    }

    public final TimeLabel getTimeLabel() {
        return this.timeLabel;
    }
}
