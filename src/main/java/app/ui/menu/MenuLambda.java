/*
 * Function1 whose behavior is chosen by the type given at construction. Most types take a
 * Constraints frame and return an adjusted one, such as the icon and title slot adjusters IconRow
 * passes to its row layout as types 0 and 1. Other types fill a LocalizedText, open the privacy
 * policy page, pause a VideoPlayerView and its decoders, or only null-check a ConsentError or
 * TextButton and return Unit. The argument is cast to the class each type expects, so a mismatched
 * argument fails with ClassCastException.
 */
package app.ui.menu;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import app.player.MediaDecoder;
import app.player.PlaybackState;
import app.player.PlayerItem;
import app.player.VideoPlayerView;
import app.ui.TextButton;
import errors.ConsentError;
import geometry.Anchor;
import geometry.Constraints;
import geometry.Span;
import metrics.Dimens;
import app.i18n.LocalizedText;
import util.NullChecks;

import io.reafo.app.vsilencer.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuLambda implements Function1 {

    public final int type;

    @Override
    public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;

        switch (type) {

			// Icon slot adjuster for IconRow: insets 14dp on both axes.
			case 0: {

				Constraints constraints = (Constraints) obj;
				NullChecks.checkParameter("it", constraints);

				int sz = 14;
				sz = Dimens.dp(sz);
				return constraints.inset(sz, sz);
				
			}

			
			// Title slot adjuster for IconRow: insets 8dp on both axes.
			case 1: {

				Constraints constraints = (Constraints) obj;
				NullChecks.checkParameter("it", constraints);

				int sz = 8;
				sz = Dimens.dp(sz);
				return constraints.inset(sz, sz);
				
			}

			
			// ShareAction uses this type as its consent error callback; the error is only
			// null-checked.
			case 2: {

				ConsentError error = (ConsentError) obj;
				NullChecks.checkParameter("error", error);

				return unit;

			}

		
			// Builds the policy link from a LocalizedText holding one address per language and
			// opens the resolved one with an ACTION_VIEW intent from the parent's context.
			case 3: {

				ViewGroup viewGroup = (ViewGroup) obj;
				NullChecks.checkParameter("parent", viewGroup);
				LocalizedText privacyUrl = new LocalizedText();
				privacyUrl.japanese = "https://policies.vendor.example/privacy/jp/";
				privacyUrl.english = "https://policies.vendor.example/privacy/en/";
				
				
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(privacyUrl.resolve()));
				viewGroup.getContext().startActivity(intent);
				return Unit.INSTANCE;

			}

			
			case 4: {
				
				Constraints constraints = (Constraints) obj;
				NullChecks.checkParameter("it", constraints);

				int sz = 4;
				sz = Dimens.dp(sz);
				return constraints.inset(0, sz);
				
			}

		
			// Sets only the japanese text and leaves the other fields untouched.
			case 5: {

				LocalizedText text = (LocalizedText) obj;
				NullChecks.checkParameter("text", text);
				text.japanese = "完了";
				return unit;

			}

			
			case 6: {

				Constraints constraints = (Constraints) obj;
				NullChecks.checkParameter("it", constraints);

				// Example: a 60dp-high frame yields a 20dp-high strip at the same origin and
				// width; a frame 20dp high or less comes back as is.
				int sz = 20;
				sz = Dimens.dp(sz);

				// Keeps only the top strip of the given height.
				if (constraints.size.height > sz) {
					Span span = new Span(constraints.size.width, sz);
					Anchor anchor = constraints.origin;
					NullChecks.checkParameter("origin", anchor);

					Anchor anchor2 = new Anchor(anchor.x, sz + anchor.y);
					Span span2 = new Span(constraints.size.width, constraints.size.height - sz);
			
					Constraints constraints3 = new Constraints(constraints.origin, span, constraints.flipped);
					new Constraints(anchor2, span2, constraints.flipped);
					return constraints3;

				}

				return constraints;
				
			}

			
			case 7: {
				Constraints constraints = (Constraints) obj;
				NullChecks.checkParameter("it", constraints);

				int sz = 16;
				sz = Dimens.dp(sz);
				return constraints.inset(sz, 0);
			}
		
			case 8: {

				Constraints constraints = (Constraints) obj;
				NullChecks.checkParameter("it", constraints);

				int sz = 8;
				sz = Dimens.dp(sz);
				
				return constraints.inset(sz, sz);
				
			}

			case 9: {

				LocalizedText text = (LocalizedText) obj;
				NullChecks.checkParameter("text", text);
				text.japanese = "保存";
				return unit;

			}


			case 10: {
				
				ConsentError error = (ConsentError) obj;
				int defaultState = MainActivity.DEFAULT_STATE;
				NullChecks.checkParameter("error", error);
				return unit;
				
			}
		
			case 11: {

				VideoPlayerView playerView = (VideoPlayerView) obj;
				int defaultState = MainActivity.DEFAULT_STATE;
				NullChecks.checkParameter("it", playerView);
				playerView.pause();
				playerView.setPlaybackState(PlaybackState.Pause);
				PlayerItem item = playerView.playerItem;
				// A null playerItem or decoder is skipped; each decoder not yet paused is marked
				// paused and not running, its lastRenderedTimeUs becomes 0 times its last
				// position, and launchDecoding is called again.
				if (item != null) {
					MediaDecoder mediaDecoder = item.videoDecoder;
					if (mediaDecoder != null && !mediaDecoder.paused) {
						mediaDecoder.paused = true;
						mediaDecoder.running = false;
						mediaDecoder.lastRenderedTimeUs = (long) (mediaDecoder.lastPositionUs * 0.0f);
						mediaDecoder.launchDecoding();
					}
					MediaDecoder mediaDecoder2 = item.audioDecoder;
					if (mediaDecoder2 != null && !mediaDecoder2.paused) {
						mediaDecoder2.paused = true;
						mediaDecoder2.running = false;
						mediaDecoder2.lastRenderedTimeUs = (long) (0.0f * mediaDecoder2.lastPositionUs);
						mediaDecoder2.launchDecoding();
					}
					
				}

				return unit;

			}
			

			case 12: {
				
				// The TextButton is only null-checked.
				TextButton button = (TextButton) obj;
				NullChecks.checkParameter("it", button);

				return Unit.INSTANCE;
				
			}

		
			// Normalizes the frame, insets it 3dp on both axes, then offsets it by -7dp; the
			// default case does the same with +7dp.
			case 13: {
				Constraints constraints = (Constraints) obj;
				NullChecks.checkParameter("it", constraints);
				Constraints shifted = Constraints.normalize(constraints);
				int sz = 3;
				sz = Dimens.dp(sz);
				Constraints inset = shifted.inset(sz, sz);
				int offset = Dimens.dp(7);
				return inset.offset(-offset);
				
			}


			// A negative first inset argument of 4dp, the opposite sign of the other cases.
			case 14: {
				Constraints constraints = (Constraints) obj;
				NullChecks.checkParameter("it", constraints);
				return constraints.inset(-Dimens.dp(4), 0);
			}


			// Every type above 14 lands here.
			default: {
				Constraints constraints = (Constraints) obj;
				NullChecks.checkParameter("it", constraints);
				Constraints shifted = Constraints.normalize(constraints);
				int sz = 3;
				sz = Dimens.dp(sz);
				Constraints inset = shifted.inset(sz, sz);
				sz = 7;
				sz = Dimens.dp(sz);
				return inset.offset(sz);
			}


		}
	}
		
	public MenuLambda(int type) {
		this.type = type;
	}
}
