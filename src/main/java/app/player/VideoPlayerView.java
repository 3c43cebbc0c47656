/*
 * Hosts a GLSurfaceView drawn by a SurfaceRenderer and controls the decoders held by a PlayerItem.
 * Layout sizes the surface to fit the video's aspect ratio inside the view, or fills the view when
 * no item is set. The time, duration, ratio and volume accessors read from or write to the
 * decoders, taking the maximum where both decoders apply. Listeners in the PlayerEvent list
 * receive position, state and render callbacks. pause stops both decoders, notifies state
 * listeners, then launches a state change on a background coroutine.
 */
package app.player;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import geometry.Anchor;
import geometry.Constraints;
import geometry.Span;
import app.player2.MainActions;
import app.player2.SeekbarProgressListener;
import app.ui.BaseView;
import metrics.Dimens;
import views.ViewLayout;
import holders.ListenerHolder;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Size;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class VideoPlayerView extends BaseView {

    public final SurfaceRenderer renderer;
    public final GLSurfaceView surfaceView;


    public PlayerItem playerItem;
    /**
     * Iterated by every dispatch; setEvents replaces the list rather than copying it.
     */
    public List <PlayerEvent> events = new ArrayList<>();
    public boolean wasPlaying;
    public long fetchCurrentTimeInterval = 100;


    /**
     * Cancelled by PlaybackRatioUpdate once the ratio reaches 1.
     */
    public Job renderJob;

    public static final int DEFAULT_TRACK_INDEX = 0;

    public VideoPlayerView(Context context) {
        super(context);

        surfaceView = new GLSurfaceView(context);
        // Starts as a 1dp square; applyViewSize resizes it during layout and never goes below 1dp
        // per side.
        surfaceView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        Dimens.dp(1), Dimens.dp(1)
                )
        );
        renderer = new SurfaceRenderer();
        new Size(0, 0);
    }



    @Override
    public void attachChildren() {

            ViewLayout.addSubviews(this, surfaceView);
	}



    @Override
    public void layoutContent() {

        fitVideoToParent();
    }




    public void applyViewSize(Constraints value) {

            // Each side is clamped to at least 1dp, and the requested origin is kept.
            Constraints size = new Span(
                    Math.max(Dimens.dp(1), value.size.width),
                    Math.max(Dimens.dp(1), value.size.height)
            ).withAnchor(value.origin);


            ViewLayout.place(surfaceView, size);
    }

    public void fitVideoToParent() {

        if (playerItem != null) {

	        Size size = playerItem.videoDecoder != null ? playerItem.videoDecoder.size : null;

            // With an item but no known video size, the surface keeps its current frame.
            if (size != null) {

                int width = size.getWidth();
                int height = size.getHeight();

                Span size2 = ViewLayout.frameOf(this).size;

                int h = size2.height;
                int w = size2.width;

                // Fit by height when the parent is wider than the video, else by width
                float scale = ((float) w / (h != 0 ? h : 1)) > ((float) width / (height != 0 ? height : 1))
                        ? ((float) h / (height != 0 ? height : 1))
                        : ((float) w / (width != 0 ? width : 1));

                applyViewSize(
	                new Span(Math.round(width * scale), Math.round(height * scale))

		                .withAnchor(new Anchor(0, 0))

		                .within(ViewLayout.frameOf(this))

                );
            }
        } else {

            // With no item, the surface fills the whole view.
            applyViewSize(ViewLayout.frameOf(this));
        }
    }

    @Override
    public void onReleasedState() {

		// GLSurfaceView requires the client version to be set before setRenderer, which also
		// starts its render thread.
		surfaceView.setEGLContextClientVersion(2);
		surfaceView.setRenderer(renderer);
    }

	@Override
	public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        new Size(width, height);
    }

    public TimeStamp getPlayerItemDuration() {

        if (playerItem == null) {

            return new TimeStamp(0);
        }

        final MediaDecoder videoDecoder = playerItem.videoDecoder;
        final MediaDecoder audioDecoder = playerItem.audioDecoder;


        // Takes the largest lastPositionUs across the decoders; a missing decoder counts as 0.
        return new TimeStamp((Math.max(videoDecoder != null ? videoDecoder.lastPositionUs : 0,
                audioDecoder != null ? audioDecoder.lastPositionUs : 0)));
    }

    public TimeStamp getPlayerItemCurrentTime() {

        if (playerItem == null) {

            return new TimeStamp(0);
        }

        return new TimeStamp(playerItem.getPosition());
    }


    public float getCurrentPlaybackRatio() {

        if (playerItem != null) {

            final MediaDecoder videoDecoder = playerItem.videoDecoder;
            final MediaDecoder audioDecoder = playerItem.audioDecoder;

            // Reports the larger ratio of the two decoders, or 0 with no item; the setter writes
            // the same value to both.
            return Math.max(videoDecoder != null ? videoDecoder.playbackRatio : 0,
                    audioDecoder != null ? audioDecoder.playbackRatio : 0);
        }

        return 0;
    }

    public void setCurrentPlaybackRatio(float value) {

        if (playerItem != null) {

            final MediaDecoder videoDecoder = playerItem.videoDecoder;
            final MediaDecoder audioDecoder = playerItem.audioDecoder;


            if (videoDecoder != null) videoDecoder.playbackRatio = value;
            if (audioDecoder != null) audioDecoder.playbackRatio = value;
        }
    }

    public void dispatchPosition(long time,
                          float ratio) {

        List <PlayerEvent> listeners = this.events;


        for (PlayerEvent event : listeners) {

            ListenerHolder timeListener = event.timeListener;

            if (timeListener != null) {


                // holder.listener must be a SeekbarProgressListener, or the cast throws.
                Long time2 = time;
                Float ratio2 = ratio;

                ((SeekbarProgressListener)timeListener.listener).invoke(time2, ratio2);
            }
        }
    }


    public void notifyState(PlaybackState available) {

        for (PlayerEvent event : events) {

            ListenerHolder holder = event.stateListener;


            if (holder != null) {

                // holder.listener must be a MainActions, or the cast throws.
                MainActions l = (MainActions)holder.listener;

                l.invoke(available);
            }
        }
    }

    public void setPlaybackState(PlaybackState state) {


    	// Returns at once; PlaybackStarter runs on the Default dispatcher, so the state change may
    	// complete after this call.
    	BuildersKt.launch(
			    GlobalScope.INSTANCE,
			    Dispatchers.getDefault(),
			    CoroutineStart.DEFAULT,
		        (scope, completion) -> new PlaybackStarter(state, this).start(scope, completion)
	    );
    }

    public void pause() {

	    PlayerItem item = this.playerItem;
	    if (item != null) {

		    MediaDecoder decoder = item.videoDecoder;
		    if (decoder != null) {

			    // Clearing running lets a later startPlayback re-base its start time instead of
			    // returning early.
			    decoder.running = false;
		    }

		    decoder = item.audioDecoder;

		    if (decoder != null) {

			    decoder.running = false;
		    }
	    }

	    // Listeners hear Pause synchronously, before the asynchronous state change is launched.
	    PlaybackState state = PlaybackState.Pause;
	    this.notifyState(state);
	    this.setPlaybackState(state);
    }



    public long getFetchCurrentTimeInterval() {
        return this.fetchCurrentTimeInterval;
    }


    public TimeStamp getDuration() {

        return this.getPlayerItemDuration();
    }

    public TimeStamp getCurrentTime() {
        return this.getPlayerItemCurrentTime();
    }

    public float getVolume() {

        final PlayerItem item = this.playerItem;

        if (item != null) {

            AudioDecoder audioDecoder = item.audioDecoder;

            // Returns 0 when there is no item or no audio decoder.
            return audioDecoder != null ? audioDecoder.volume : 0f;

        }

        return 0;
    }

    public void setVolume(float volume) {


        final PlayerItem item = this.playerItem;

        if (item != null) {

            final AudioDecoder audioDecoder = item.audioDecoder;

            if (audioDecoder != null) {

                audioDecoder.volume = volume;
                // The AudioTrack must already exist; the stored volume is what getVolume returns.
                audioDecoder.getAudioTrack().setVolume(volume);
            }
        }
    }

    public PlayerItem getPlayerItem() {
        return this.playerItem;
    }

    public void setPlayerItem(PlayerItem playerItem) {
        this.playerItem = playerItem;
    }

    public boolean getWasPlaying() {
        return this.wasPlaying;
    }

    public void setWasPlaying(boolean wasPlaying) {
        this.wasPlaying = wasPlaying;
    }

    public List<PlayerEvent> getEvents() {
        return this.events;
    }

    public void setEvents(List<PlayerEvent> events) {
        this.events = events;
    }

    public void setFetchCurrentTimeInterval(long interval) {
        this.fetchCurrentTimeInterval = interval;
    }
}
