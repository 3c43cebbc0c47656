/*
 * Holds the single VideoPlayerView that the main actions pause, seek and load videos into.
 * attachChildren adds it and layoutContent places it in this view's frame, inset by the same 8 dp
 * amount both ways; getPlayer hands it out.
 */
package app.player2;

import android.content.Context;

import geometry.Constraints;

import app.player.VideoPlayerView;

import metrics.Dimens;

import views.ViewLayout;

import app.ui.BaseView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerView extends BaseView {
    public final VideoPlayerView player;

    public PlayerView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.player = new VideoPlayerView(context);
    }

    @Override // app.ui.BaseView
    public final void attachChildren() {
        ViewLayout.addSubviews(this, this.player);
    }

    @Override // app.ui.BaseView
    public final void layoutContent() {
        Constraints constraints = ViewLayout.frameOf(this);
        int padding = Dimens.dp(8);
        ViewLayout.place(this.player, constraints.inset(padding, padding));
    }

    public final VideoPlayerView getPlayer() {
        return this.player;
    }
}
