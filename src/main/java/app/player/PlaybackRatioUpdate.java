/*
 * Carries a playback ratio, view and player item into a restartable coroutine body: g builds a
 * fresh copy bound to the given completion through j and runs m on it with Unit.
 */
package app.player;

import kotlinx.coroutines.Job;
import holders.ListenerHolder;
import app.ui.menu.MenuLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Reports the current position for a playback ratio; at ratio 1 it also notifies render listeners and cancels the render job
public final class PlaybackRatioUpdate extends I3.h {
	public final float ratio;
	public final VideoPlayerView view;
	public final PlayerItem playerItem;

	public PlaybackRatioUpdate(float ratio, VideoPlayerView view, PlayerItem playerItem, Continuation completion) {
		super(2, completion);
		this.ratio = ratio;
		this.view = view;
		this.playerItem = playerItem;
	}


	@Override
	public final Object g(Object scope, Object completion) {
		return ((PlaybackRatioUpdate) this.j((Continuation) completion, scope)).m(Unit.INSTANCE);
	}


	@Override
	public final Continuation j(Continuation completion, Object value) {
		VideoPlayerView view = this.view;
		PlayerItem item = this.playerItem;

		return new PlaybackRatioUpdate(this.ratio, view, item, completion);
	}


	@Override
	public final Object m(Object result) {

 		float v = this.ratio;
		PlayerItem item = this.playerItem;

		VideoPlayerView vw = this.view;


		// Exact float comparison: a ratio of 0.999 takes the else branch and only dispatches the
		// position.
		if (v == 1.0) {

			vw.dispatchPosition(item.getPosition(), 1.0F);


			for (PlayerEvent event : vw.getEvents()) {


				// Each non-null render listener is cast to MenuLambda and called with the view.
				ListenerHolder rc = event.renderListener;

				if (rc != null) {

					((MenuLambda)rc.listener).invoke(vw);
				}
			}


			// A null render job is skipped; otherwise it is cancelled after the listeners run.
			Job j = vw.renderJob;

			if (j != null) {

				j.cancel(null);
			}
		} else {

			vw.dispatchPosition(item.getPosition(), v);
		}

		return Unit.INSTANCE;
	}
}
