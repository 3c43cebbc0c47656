package lambdas;

import app.player2.PlayerControlView;
import geometry.ConstraintsBuilder;
import metrics.Dimens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout callbacks of the player controls; index 2 fills the control row: the play/pause button,
 * the seek bar taking the rest, the time label.
 */
public final class LayoutLambdas implements Function1 {
    public final int index;
    public final PlayerControlView owner;

    public LayoutLambdas(int index, PlayerControlView playerControlView) {
        this.index = index;
        this.owner = playerControlView;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintsBuilder constraintsBuilder = (ConstraintsBuilder) obj;
        Intrinsics.checkNotNullParameter(constraintsBuilder, "$this$row");
        PlayerControlView view = this.owner;
        constraintsBuilder.add(view.playPauseButton.button, Dimens.dp(42), null);
        constraintsBuilder.add(view.seekbar, Integer.MIN_VALUE, null);
        constraintsBuilder.add(view.timeLabel, Dimens.dp(64), null);
        return Unit.INSTANCE;
    }
}
