/*
 * Tests the video player: picking a file, decoding its video and optional audio, play and pause,
 * seeking, and the rewind at the end of the clip. TimedExtractor gives every track 60 samples of
 * 64 bytes, 50 ms apart (3 s), and records each seek. start installs codecs that copy input to
 * output and counts the audio bytes written to AudioTracks. A test makes a file with file(), loads
 * it through the picker with load(), then taps controls and polls with await, which keeps the main
 * looper turning while the decoder threads run. Static shadow state is reset before each test.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import app.player2.LoadState;
import app.player2.MainActions;
import app.player2.PlayerControlView;
import buttons.IconButton;
import icons.IconFont;
import io.reafo.app.vsilencer.main.MainActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerTest.TimedExtractor.class)
public class PlayerTest {
    static final int SAMPLE = 64, FRAMES = 60;
    /**
     * 60 frames × 50 ms = 3,000,000 µs. Frames longer than 33 ms let a test tell the clip's own
     * pace from a fixed frame rate.
     */
    static final long FRAME_US = 50_000, LENGTH_US = FRAMES * FRAME_US;

    /** Robolectric's extractor, with sample k of a track at k * FRAME_US (-1 past its end) and seeking. */
    @Implements(MediaExtractor.class)
    public static class TimedExtractor extends ShadowMediaExtractor {
        /**
         * Synchronized because decoder threads add to it while the test thread reads it. Tests
         * copy it with List.copyOf before streaming.
         */
        static final List<Long> seeks = Collections.synchronizedList(new ArrayList<>());
        /** How long the decoder thread takes to apply a seek, as on a busy device: past the tap that asks for it. */
        static volatile long seekDelayMs;

        private int[] positions() {
            return ReflectionHelpers.getField(this, "trackSampleReadPositions");
        }

        @Implementation
        protected long getSampleTime() {
            int track = getSampleTrackIndex();
            // With no selected track it reports the end, so the caller sees -1.
            int read = track < 0 ? SAMPLE * FRAMES : positions()[track];
            // Byte position 640 is sample 10, so the time is 500,000 µs. At or past 3840 bytes (60
            // samples) it returns -1.
            return read >= SAMPLE * FRAMES ? -1 : read / SAMPLE * FRAME_US;
        }

        @Implementation
        protected int getSampleFlags() {
            // Every sample is a sync frame, so a seek can land on any frame.
            return MediaExtractor.SAMPLE_FLAG_SYNC;
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            // Delays the seek on the calling thread, so a test can make the decoder apply it after
            // the tap has returned.
            LockSupport.parkNanos(seekDelayMs * 1_000_000);
            seeks.add(timeUs);
            // Rounds down to a frame start. For example, 1,600,000 µs becomes frame 32, byte 2048,
            // for the currently selected track.
            positions()[getSampleTrackIndex()] = (int) (timeUs / FRAME_US) * SAMPLE;
        }
    }

    MainActivity activity;
    int audioBytes;

    @Before
    public void start() {
        // Shadow statics outlive a test, so earlier seeks or a delay would leak into the next one.
        TimedExtractor.seeks.clear();
        TimedExtractor.seekDelayMs = 0;
        // 64-byte input and output buffers. The codec copies each sample unchanged, so one sample
        // in gives one 64-byte output.
        ShadowMediaCodec.CodecConfig copy = new ShadowMediaCodec.CodecConfig(SAMPLE, SAMPLE, (in, out) -> out.put(in));
        ShadowMediaCodec.addDecoder("video/avc", copy);
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", copy);
        // Counts every byte handed to any AudioTrack, which is how tests check how much audio was
        // played.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> audioBytes += data.length);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The GL thread's part: the renderer makes the SurfaceTexture that the video codec draws on.
        player().renderer.onSurfaceCreated(null, null);
    }

    @After
    public void stop() {
        PlayerItem item = player().playerItem;
        // Releases any decoders the test left behind, through their release2.
        if (item != null && item.videoDecoder != null) item.videoDecoder.release2();
        if (item != null && item.audioDecoder != null) item.audioDecoder.release2();
    }

    VideoPlayerView player() {
        return activity.getPlayerView().getPlayer();
    }

    PlayerControlView controls() {
        return activity.getPlayerPanel().getPlayerControl();
    }

    /** A codec that, like real decoders, holds its newest output until more input or the end of stream comes. */
    @Implements(MediaCodec.class)
    public static class LaggingCodec extends ShadowMediaCodec {
        boolean ended;

        @Implementation
        protected void native_queueInputBuffer(int index, int offset, int size, long timeUs, int flags) {
            // Records whether the latest input ended the stream, which decides when held output is
            // finally released.
            ended = (flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            super.native_queueInputBuffer(index, offset, size, timeUs, flags);
        }

        @Implementation
        protected int native_dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
            Collection<?> pending = ReflectionHelpers.getField(this, "outputBuffersPendingDequeue");
            // Until two outputs are pending, or end of stream has come, the newest output is
            // withheld. The last sample therefore appears only after the end of stream is queued.
            return pending.size() < 2 && !ended ? MediaCodec.INFO_TRY_AGAIN_LATER : super.native_dequeueOutputBuffer(info, timeoutUs);
        }
    }

    /** An AudioTrack whose buffer is nearly full: a write that doesn't wait takes half of the data. */
    @Implements(AudioTrack.class)
    public static class NearlyFullTrack extends ShadowAudioTrack {
        @Implementation
        protected int native_write_native_bytes(ByteBuffer data, int position, int size, int format, boolean blocking) {
            // Blocking writes pass whole. A non-blocking write accepts only half its size, so 64
            // bytes becomes 32.
            return super.native_write_native_bytes(data, position, blocking ? size : size / 2, format, blocking);
        }
    }

    /** A test-made file: a 320x240 video track and, when audioUs > 0, an audio track of that length. */
    static Uri file(String name, int rotation, long audioUs) {
        // The video always spans LENGTH_US and its track id is 1.
        return file(name, rotation, LENGTH_US, audioUs, 1);
    }

    /** The same with the video's length and the container's id of the first track (the next has the next id). */
    static Uri file(String name, int rotation, long videoUs, long audioUs, int firstId) {
        Uri uri = Uri.parse("content://test/" + name);
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri, null);
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 320, 240);
        // firstId 7 gives the video id 7 and the audio id 8, while the extractor still lists them
        // at indices 0 and 1.
        video.setInteger("track-id", firstId);
        video.setLong("durationUs", videoUs);
        video.setInteger(MediaFormat.KEY_ROTATION, rotation);
        // Every track has 60 samples, whatever length it declares. Only the declared lengths set
        // the seek fractions.
        ShadowMediaExtractor.addTrack(source, video, new byte[SAMPLE * FRAMES]);
        if (audioUs > 0) {
            MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
            audio.setInteger("track-id", firstId + 1);
            audio.setLong("durationUs", audioUs);
            ShadowMediaExtractor.addTrack(source, audio, new byte[SAMPLE * FRAMES]);
        }
        return uri;
    }

    /** Taps the video button and answers the picker with the uri (null: cancelled). */
    void pick(Uri uri) {
        tap(activity.getPlayerPanel().button.button);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("video/*", request.intent.getType());
        // A cancelled pick returns no data intent, the same as a user backing out of the picker.
        shadowOf(activity).receiveResult(request.intent, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                uri == null ? null : new Intent().setData(uri));
    }

    /** Picks the file and waits until the decoders have shown the start (the seek to 0). */
    PlayerItem load(Uri uri) throws Exception {
        pick(uri);
        PlayerItem item = player().playerItem;
        // Passes as soon as each decoder is unpaused. A file without audio waits on video alone.
        await(() -> !item.videoDecoder.paused && (item.audioDecoder == null || !item.audioDecoder.paused));
        return item;
    }

    static void tap(View view) {
        touch(view, view.getWidth() / 2f);
    }

    static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        // The up event comes 50 ms after the down event, at the same x.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /** Touches the seek bar at a fraction of its track. */
    void touchSeekBar(float fraction) {
        SeekBar bar = controls().getSeekbar();
        // Maps the fraction onto the track between the paddings. Width 1000 with 20 px paddings
        // and 0.5 gives 20 + 960 × 0.5 = 500.
        touch(bar, bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            // Fails with "timed out" after 15 s instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(5);
        }
    }

    String glyph(boolean pause) {
        IconButton button = controls().getButton().button;
        // The expected text: the pause glyph while playing, the play glyph while paused.
        return IconFont.text(pause ? button.getPauseIcon() : button.getPlayIcon());
    }

    String shownGlyph() {
        return controls().getButton().button.getTitle().getText().toString();
    }

    @Test
    public void pickLoadsBothTracksMutedAndShowsTheStart() throws Exception {
        int[] loaded = {0};
        // Counts Loaded events, which must fire once for one pick.
        activity.loadEvents.handlers.put(LoadState.Loaded, (Function0) () -> loaded[0]++);
        Uri uri = file("clip.mp4", 0, LENGTH_US);
        PlayerItem item = load(uri);
        assertEquals(uri, activity.videoUri);
        assertEquals(MediaKind.Audio, item.audioDecoder.kind);
        assertEquals(320, item.videoDecoder.size.getWidth());
        assertEquals(LENGTH_US, item.videoDecoder.lastPositionUs);
        assertEquals(0f, player().getVolume(), 0f);
        // One seek to 0 for each track while loading.
        assertEquals(List.of(0L, 0L), TimedExtractor.seeks);
        assertEquals(SAMPLE, audioBytes); // the first audio sample went to the AudioTrack
        // After the start is shown, the first 50 ms frame has been consumed, and no decoder is
        // left running.
        assertEquals(FRAME_US, item.getPosition());
        assertTrue(!item.videoDecoder.running && !item.audioDecoder.running);
        assertEquals(1, loaded[0]);
    }

    @Test
    public void trackIdsThatDontCountFromOneSelectTheirOwnTracks() throws Exception {
        PlayerItem item = load(file("ids.mp4", 0, LENGTH_US, LENGTH_US, 7));
        // Ids 7 and 8 still land on tracks 0 and 1.
        assertEquals(0, item.videoDecoder.extractor.getSampleTrackIndex());
        assertEquals(1, item.audioDecoder.extractor.getSampleTrackIndex());
    }

    @Test
    @Config(shadows = NearlyFullTrack.class)
    public void audioIsWrittenWholeIntoAFullishTrack() throws Exception {
        load(file("clip.mp4", 0, LENGTH_US));
        // Halved writes still add up to one full sample, so the unwritten rest of a write also
        // reaches the track.
        assertEquals(SAMPLE, audioBytes);
    }

    @Test
    @Config(shadows = LaggingCodec.class)
    public void audioThatTheCodecHoldsAtTheEndIsPlayed() throws Exception {
        PlayerItem item = load(file("clip.mp4", 0, LENGTH_US));
        tap(controls().getButton().button);
        // The play glyph returns once the clip has reached its end.
        await(() -> shownGlyph().equals(glyph(false)));
        // Four seeks: two while loading and two for the rewind.
        await(() -> TimedExtractor.seeks.size() >= 4 && !item.audioDecoder.paused);
        // Each sample once, and the first again after the rewind.
        assertEquals((FRAMES + 1) * SAMPLE, audioBytes);
    }

    @Test
    public void cancelledPickLeavesTheVideo() throws Exception {
        Uri uri = file("clip.mp4", 0, LENGTH_US);
        PlayerItem item = load(uri);
        pick(null);
        idle();
        assertSame(item, player().playerItem);
        assertEquals(uri, activity.videoUri);
        // Still only the two load seeks, so nothing was reloaded.
        assertEquals(2, TimedExtractor.seeks.size());
    }

    @Test
    public void playPauseTogglesBothTracksAndTheGlyph() throws Exception {
        PlayerItem item = load(file("clip.mp4", 0, LENGTH_US));
        tap(controls().getButton().button);
        assertTrue(item.videoDecoder.running && item.audioDecoder.running);
        assertEquals(glyph(true), shownGlyph());
        tap(controls().getButton().button);
        assertTrue(!item.videoDecoder.running && !item.audioDecoder.running);
        assertEquals(glyph(false), shownGlyph());
    }

    @Test
    public void seekBarSeeksBothTracksAndResumes() throws Exception {
        PlayerItem item = load(file("clip.mp4", 0, LENGTH_US));
        tap(controls().getButton().button);
        touchSeekBar(0.5f);
        // A touch at the middle gives progress 50 and leaves playback running.
        assertEquals(50, controls().getSeekbar().getProgress());
        assertTrue(item.videoDecoder.running && item.audioDecoder.running);
        await(() -> TimedExtractor.seeks.size() >= 4);
        // Seeks after the load pair all go to 1,500,000 µs, half of each 3 s track.
        assertTrue(List.copyOf(TimedExtractor.seeks).stream().skip(2).allMatch(t -> t == LENGTH_US / 2));
        // The resumed playback moves the time label on from the new position.
        await(() -> controls().getTimeLabel().getText().toString().compareTo("00:01") >= 0);
    }

    @Test
    public void seekBackWhilePlayingResumesFromTheTarget() throws Exception {
        PlayerItem item = load(file("clip.mp4", 0, LENGTH_US));
        tap(controls().getButton().button);
        await(() -> item.getPosition() >= LENGTH_US * 2 / 3);
        // With this delay the seek lands about 100 ms after the tap, while the clock has already
        // run past 2 s.
        TimedExtractor.seekDelayMs = 100;
        long tapped = System.currentTimeMillis();
        touchSeekBar(0.1f);
        TimedExtractor.seekDelayMs = 0;
        await(() -> controls().getSeekbar().getProgress() == 100);
        // Played on from 10 %, not raced back to where the clock stood before the tap.
        assertTrue(System.currentTimeMillis() - tapped >= LENGTH_US / 1000 / 2);
    }

    @Test
    public void seekFractionIsOfEachTracksLengthAndNoResumeWhenPaused() throws Exception {
        PlayerItem item = load(file("clip.mp4", 0, LENGTH_US / 3));
        // Each action is called with 25.
        new MainActions(activity, 3).invoke(25);
        new MainActions(activity, 4).invoke(25);
        new MainActions(activity, 5).invoke(25);
        // 25 % of the 3 s video is 750,000 µs (LENGTH_US/4), and 25 % of the 1 s audio is 250,000
        // µs (LENGTH_US/12).
        await(() -> TimedExtractor.seeks.containsAll(List.of(LENGTH_US / 4, LENGTH_US / 12)));
        assertTrue(List.copyOf(TimedExtractor.seeks).stream().skip(2).allMatch(t -> t == LENGTH_US / 4 || t == LENGTH_US / 12));
        assertTrue(!item.videoDecoder.running && !item.audioDecoder.running);
        assertEquals(glyph(false), shownGlyph());
    }

    @Test
    public void progressFollowsPlaybackAndRewindsAtTheEnd() throws Exception {
        PlayerItem item = load(file("clip.mp4", 0, LENGTH_US));
        tap(controls().getButton().button);
        List<Integer> progress = new ArrayList<>();
        List<String> times = new ArrayList<>();
        // Samples the bar and the label on every poll until the end of the clip turns the glyph
        // back to play.
        await(() -> {
            progress.add(controls().getSeekbar().getProgress());
            times.add(controls().getTimeLabel().getText().toString());
            return shownGlyph().equals(glyph(false));
        });
        assertTrue(progress.stream().anyMatch(p -> p > 0 && p < 100));
        assertTrue(times.contains("00:01") && times.contains("00:02"));
        assertEquals(100, controls().getSeekbar().getProgress());
        // Reaching the end cancels the render job.
        assertTrue(player().renderJob.isCancelled());
        // Rewound: both tracks seek back to 0 and show the start.
        await(() -> TimedExtractor.seeks.size() >= 4 && !item.videoDecoder.paused && !item.audioDecoder.paused);
        assertEquals(FRAME_US, item.getPosition());
        assertTrue(!item.videoDecoder.running && !item.audioDecoder.running);
    }

    @Test
    public void framesLongerThan33msPlayAtTheClipsOwnPace() throws Exception {
        load(file("clip.mp4", 0, LENGTH_US));
        long start = System.currentTimeMillis();
        tap(controls().getButton().button);
        await(() -> controls().getSeekbar().getProgress() == 100);
        // 90 % of 3 s is 2700 ms. A 33 ms frame pace would run through the 60 frames in about 2 s.
        assertTrue(System.currentTimeMillis() - start >= LENGTH_US / 1000 * 9 / 10);
    }

    @Test
    public void clipOfUnknownLengthShowsNoProgress() throws Exception {
        // The video declares length 0 and the file has no audio track.
        load(file("live.mp4", 0, 0, 0, 1));
        tap(controls().getButton().button);
        await(() -> controls().getTimeLabel().getText().toString().equals("00:01"));
        // The time still advances, but progress stays 0 without a length to divide by.
        assertEquals(0, controls().getSeekbar().getProgress());
    }

    @Test
    public void rotatedVideoSwapsWidthAndHeight() throws Exception {
        PlayerItem item = load(file("turned.mp4", 90, LENGTH_US));
        // A 90° rotation swaps 320×240 to 240×320.
        assertEquals(240, item.videoDecoder.size.getWidth());
        assertEquals(320, item.videoDecoder.size.getHeight());
    }

    @Test
    public void fileWithoutAudioPlaysItsVideo() throws Exception {
        PlayerItem item = load(file("silent.mp4", 0, 0));
        assertNull(item.audioDecoder);
        assertNotNull(item.videoDecoder);
        tap(controls().getButton().button);
        assertTrue(item.videoDecoder.running);
        assertEquals(glyph(true), shownGlyph());
        await(() -> controls().getSeekbar().getProgress() > 0);
    }

    @Test
    public void timeStampShowsMinutesAndSecondsAndHoursPastAnHour() {
        // Negative times clamp to zero. 1,999,999 µs truncates to 1 s. 125 s gives 02:05, and 3725
        // s adds an hour field, 01:02:05.
        assertEquals("00:00", new TimeStamp(-5).toClockString());
        assertEquals("00:01", new TimeStamp(1_999_999).toClockString());
        assertEquals("02:05", new TimeStamp(125_000_000).toClockString());
        assertEquals("01:02:05", new TimeStamp(3_725_000_000L).toClockString());
    }
}
