/*
 * Tests the save flow: Save on the main screen opens an export screen whose state machine moves
 * from Exporting through Saving to Done, or to an error or cancel state. Meanwhile a background
 * copy writes the clip's video track into a temporary file, which is then inserted into the
 * MediaStore gallery. TimedExtractor makes the fake clip read as timed 100-byte samples, and
 * addClip registers that clip for each test. Helpers drive the paused main looper, taps and
 * polling, because the copy runs on another thread and its results reach the screen only when the
 * looper runs. The last tests call copySamples, StateMachine and FinishExportJob directly to pin
 * down progress and phase rules.
 */
package app.export;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import holders.ListenerHolder;

import io.reafo.app.vsilencer.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExportTest.TimedExtractor.class)
public class ExportTest {
    static final Uri CLIP = Uri.parse("content://test/clip.mp4");
    static final Uri MISSING = Uri.parse("content://test/missing.mp4");
    /**
     * Ten 100-byte samples once read through TimedExtractor. It is also the exact content the
     * gallery and the copy output must end up with.
     */
    static final byte[] VIDEO = filled(1000, 'V');

    /** Robolectric's extractor, reading 100-byte samples at the given offset; a byte is 1 ms. */
    @Implements(MediaExtractor.class)
    public static class TimedExtractor extends ShadowMediaExtractor {
        /**
         * Static and volatile so the test thread can freeze the copy thread inside readSampleData.
         * It must be reset afterwards, or the reader spins forever and later tests in the same
         * class hang.
         */
        static volatile boolean hold;

        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            while (hold) {
                Thread.yield();
            }
            // Duplicate so the caller's buffer keeps its own position. The slice then starts at
            // offset, and the 100-byte window caps every read, so the 1000-byte track yields
            // exactly ten samples.
            ByteBuffer sample = buffer.duplicate();
            sample.position(offset);
            return super.readSampleData(sample.slice().slice(0, 100), offset);
        }

        @Implementation
        protected long getSampleTime() {
            // Reads the parent shadow's private read state by reflection, because the parent keeps
            // no sample time of its own.
            int track = ReflectionHelpers.getField(this, "selectedTrackIndex");
            int position = ((int[]) ReflectionHelpers.getField(this, "trackSampleReadPositions"))[track];
            List<?> tracks = ReflectionHelpers.getField(this, "tracks");
            byte[] data = ReflectionHelpers.getField(tracks.get(track), "sampleData");
            // The read position counts bytes, and a byte is 1 ms. After three samples the position
            // is 300, so the time is 300,000 µs. Once all 1000 bytes are read it returns -1 for
            // end of stream.
            return position < data.length ? position * 1000L : -1;
        }
    }

    /** A MediaStore whose inserts fail. */
    public static class FullStore extends ContentProvider {
        /**
         * Creation succeeds but no call stores anything. Registered under the MediaStore
         * authority, it makes the gallery insert get a null uri back.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static byte[] filled(int size, char c) {
        byte[] bytes = new byte[size];
        // Each element takes the low byte of c. The ASCII letters used here fit unchanged.
        Arrays.fill(bytes, (byte) c);
        return bytes;
    }

    /** The test clip: an audio track, then a video track of durationUs. */
    static void addClip(Context context, long durationUs) {
        // Track 0 is the audio track and track 1 the video track. Both copy and the export are
        // expected to take only track 1, so the gallery must never contain the 'A' bytes.
        DataSource source = DataSource.toDataSource(context, CLIP, null);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), filled(500, 'A'));
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 320, 240);
        video.setLong(MediaFormat.KEY_DURATION, durationUs);
        ShadowMediaExtractor.addTrack(source, video, VIDEO);
    }

    static void idle() {
        // Robolectric's main looper is paused, so posted work runs only when a test idles it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Also advances the looper clock, so work posted with a delay of up to millis runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same instant and point register as a click. idle() then runs anything
        // the click posted.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Taps Save on the main screen and returns the export screen it opened, if any. */
    static SaveController save(MainActivity activity) {
        tap(activity.controlPanel.controls.saveButton);
        // Gives the fragment transaction that Save starts time to commit before the back stack is
        // read.
        idleFor(20);
        if (activity.getSupportFragmentManager().backStack.isEmpty()) {
            // With nothing pushed there is no export screen, as when no video is selected and only
            // a dialog appears.
            return null;
        }
        return (SaveController) activity.getSupportFragmentManager().backStack.get(0).fragments.get(0);
    }

    static MainActivity start(Uri video) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set after setup so the activity starts without a video and the test chooses what Save
        // sees. Null means nothing is selected.
        activity.videoUri = video;
        return activity;
    }

    static MainActivity withClip(long durationUs) {
        MainActivity activity = start(CLIP);
        // The clip is registered after the activity exists, using its context as the data-source
        // context.
        addClip(activity, durationUs);
        return activity;
    }

    static void awaitState(SaveController screen, UiState state) throws InterruptedException {
        // Polls up to 1000 times with 5 ms sleeps, about 5 s in all. Each pass idles the looper so
        // state changes posted from the copy thread can land. After a timeout the assertion below
        // reports the last state.
        for (int i = 0; i < 1000 && screen.stateMachine.state != state; i++) {
            idle();
            Thread.sleep(5);
        }
        assertEquals(state, screen.stateMachine.state);
    }

    static void assertScreen(SaveController screen, String message, String progress, String button) {
        assertEquals(message, screen.getDurationLabel().getText().toString());
        assertEquals(progress, screen.getProgressHolder().label.getText().toString());
        assertEquals(button, screen.getActionButton().getTitle().getText().toString());
    }

    /**
     * Shared by the unreadable-source test and the phase test, whose last round also ends in
     * ExportError.
     */
    static final String EXPORT_ERROR = "Video has NOT been exported. \nSomething went wrong :(";

    @Test
    public void saveWithoutVideoShowsDialogOnly() {
        MainActivity activity = start(null);
        assertNull(save(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No video is selected.", shadowOf(dialog).getMessage().toString());
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void saveExportsVideoTrackIntoGallery() throws Exception {
        MainActivity activity = withClip(1_000_000);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The shadow resolver answers the first insert with this uri. Whatever the app writes to
        // the new gallery row therefore collects in gallery.
        resolver.registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        SaveController screen = save(activity);
        List<UiState> states = new ArrayList<>();
        for (UiState state : UiState.values()) {
            // Handlers are added after the screen opens, so the recorded list starts at the first
            // transition made afterwards.
            screen.stateMachine.addHandlerMap(state, () -> states.add(state));
        }
        assertScreen(screen, "Now preparing to export video. \nDON'T close your app.", "0%", "Cancel");

        // Runs the delayed start of the export. From then on awaitState keeps the looper turning
        // while the copy thread works.
        idleFor(800);
        awaitState(screen, UiState.Done);
        assertEquals(Arrays.asList(UiState.Exporting, UiState.Saving, UiState.Done), states);
        assertScreen(screen, "The video has been saved to your camera roll.", "100%", "Done");

        File output = screen.session.outputFile;
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(output.getName(), values.getAsString("_display_name"));
        assertEquals("Movies", values.getAsString("relative_path"));
        // The gallery gets only the video track's bytes, and the temporary file is deleted once it
        // has been copied in.
        assertArrayEquals(VIDEO, gallery.toByteArray());
        assertFalse(output.exists());

        tap(screen.getActionButton());
        idleFor(1000);
        // Done closes the export screen, which detaches its content view.
        assertNull(screen.getContentView().getParent());
    }

    @Test
    public void cancelAsksThenStopsTheExport() throws Exception {
        SaveController screen = save(withClip(2_000_000));
        // Set before the looper runs, so the copy thread stalls on its first sample and the export
        // stays in Exporting while Cancel is tapped.
        TimedExtractor.hold = true;
        try {
            idleFor(800);
            assertEquals(UiState.Exporting, screen.stateMachine.state);
            tap(screen.getActionButton());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // Cancel first shows a confirmation dialog. Only its positive button stops the export.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        } finally {
            // Released in finally so a failed assertion cannot leave later tests spinning.
            TimedExtractor.hold = false;
        }
        assertTrue(screen.session.exportJob.isCancelled());
        assertTrue(screen.session.progressJob.isCancelled());
        assertFalse(screen.session.running);
        // Gives the released copy thread time to finish before the final state is checked.
        Thread.sleep(50);
        idle();
        assertEquals(UiState.Canceled, screen.stateMachine.state);
        assertScreen(screen, "Exporting has been canceled.", "0%", "Close");
        // Close drops the temporary file.
        File output = screen.session.outputFile;
        tap(screen.getActionButton());
        idleFor(1000);
        // Deletion may finish off the main thread, so the test polls up to about 1 s.
        for (int i = 0; i < 200 && output.exists(); i++) {
            Thread.sleep(5);
        }
        assertFalse(output.exists());
    }

    @Test
    public void unreadableSourceShowsExportError() throws Exception {
        // MISSING has no registered tracks, so the copy fails before any progress and the screen
        // shows 0%.
        SaveController screen = save(start(MISSING));
        idleFor(800);
        assertEquals(UiState.ExportError, screen.stateMachine.state);
        assertScreen(screen, EXPORT_ERROR, "0%", "Close");
    }

    @Test
    public void failedGalleryInsertShowsSavingError() throws Exception {
        MainActivity activity = withClip(1_000_000);
        // The failure comes after export, so the screen keeps 100% while showing the saving error.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new FullStore());
        SaveController screen = save(activity);
        idleFor(800);
        awaitState(screen, UiState.SavingError);
        assertScreen(screen, "Video has NOT been saved to your camera roll. \nSomething went wrong :(", "100%", "Close");
    }

    @Test
    public void firstBackPressOnlyUnregistersItsCallback() {
        MainActivity activity = start(MISSING);
        SaveController screen = save(activity);
        // The first press does not close the screen. The second press pops it and empties the back
        // stack.
        activity.onBackPressed();
        idle();
        assertNotNull(screen.getContentView().getParent());
        activity.onBackPressed();
        idleFor(500);
        assertNull(screen.getContentView().getParent());
        assertTrue(activity.getSupportFragmentManager().backStack.isEmpty());
    }

    @Test
    public void stateMachineRunsEachMapsHandlerInOrder() {
        StateMachine machine = new StateMachine();
        // A fresh list so this test sees only the maps it adds.
        machine.handlerMaps = new ArrayList<>();
        List<String> log = new ArrayList<>();
        StateHandlerMap first = machine.addHandlerMap(UiState.Saving, () -> log.add("first " + machine.state));
        machine.addHandlerMap(UiState.Done, () -> log.add("other"));
        machine.addHandlerMap(UiState.Saving, () -> log.add("third"));
        // The first map gets a Done handler after the other maps were added. The trace shows that
        // handlers run in map order, not in the order they were added: Saving runs the first and
        // third maps ("first Saving" shows the state is set before the handlers run), Canceled has
        // no handlers, and Done runs "first done" before "other".
        first.handlers.put(UiState.Done, (Function0) () -> log.add("first done"));
        machine.moveTo(UiState.Saving);
        machine.moveTo(UiState.Canceled);
        machine.moveTo(UiState.Done);
        assertEquals(Arrays.asList("first Saving", "third", "first done", "other"), log);
        assertEquals(UiState.Done, machine.state);
    }

    /** Copies the clip's video track as copySamples does, off the main thread. */
    static ExportSession copy(Context context, long durationUs) throws Exception {
        // Fills in only the fields copySamples reads, with state matching an export already in its
        // Exporting phase.
        ExportSession session = new ExportSession();
        session.extractor = new MediaExtractor();
        session.extractor.setDataSource(context, CLIP, null);
        // Index 1 is the video track that addClip registers second.
        session.extractor.selectTrack(1);
        File output = new File(context.getCacheDir(), "copy.mp4");
        session.muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        session.trackIndex = session.muxer.addTrack(session.extractor.getTrackFormat(1));
        // Larger than one 100-byte sample. The extractor's window still limits each read to 100
        // bytes.
        session.buffer = ByteBuffer.allocate(400);
        session.duration = durationUs;
        session.phase = ExportPhase.Exporting;
        session.running = true;
        session.callbacks = new ExportListeners();
        // A fresh job, so the code under test has a progress job to work with.
        session.progressJob = JobKt.Job(null);
        Thread thread = new Thread(() -> {
            try {
                // copySamples is a suspend function, so runBlocking drives it to completion on the
                // new thread.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> SampleCopierKt.copySamples(session, (kotlin.coroutines.Continuation) cont));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        thread.start();
        // Idles the main looper while the copy runs, in case it posts there. The copy must not
        // wait on a looper that never turns.
        while (thread.isAlive()) {
            idle();
            Thread.sleep(2);
        }
        // The output must hold the whole video track whatever phase the copy ends in.
        assertArrayEquals(VIDEO, java.nio.file.Files.readAllBytes(output.toPath()));
        return session;
    }

    @Test
    public void copyFinishesOnlyPastNinetyPercentAndKeepsLastPercent() throws Exception {
        Context context = withClip(1_000_000);
        // The last sample starts at 900 ms: 95 % of 950 ms, 45 % of 2 s.
        ExportSession near = copy(context, 950_000);
        assertEquals(ExportPhase.Finished, near.phase);
        assertEquals(95, near.progressPercent);
        assertEquals(900_000L, near.progress);
        assertFalse(near.running);
        // Same ten samples, but a 2 s duration. The last sample at 900 ms is only 45 %, so the
        // phase stays Exporting even though every byte was copied.
        ExportSession far = copy(context, 2_000_000);
        assertEquals(ExportPhase.Exporting, far.phase);
        assertEquals(45, far.progressPercent);
    }

    @Test
    public void finishReportsByPhase() throws Exception {
        MainActivity activity = withClip(1_000_000);
        SaveController screen = save(activity);
        ExportSession session = screen.session;
        ExportListeners callbacks = new ExportListeners();
        // Listeners are rebuilt here so that finishing reports to this screen. The numbers given
        // to ExportCallbacks and CancelAction are used exactly as they appear.
        callbacks.progress = new ListenerHolder(new ExportCallbacks(screen, 0));
        callbacks.file = new ListenerHolder(new ExportCallbacks(screen, 2));
        callbacks.error = new WebViewFactoryAdapter(new ExportCallbacks(screen, 1));
        callbacks.cancel = new ListenerHolder(new CancelAction(screen, 0));
        session.callbacks = callbacks;
        // Each phase is paired with the state it must produce. Initialized, like Error, ends in
        // ExportError, and Canceled ends in Canceled.
        ExportPhase[] phases = {ExportPhase.Error, ExportPhase.Canceled, ExportPhase.Initialized};
        UiState[] states = {UiState.ExportError, UiState.Canceled, UiState.ExportError};
        for (int i = 0; i < phases.length; i++) {
            // Each round starts from Exporting with its own extractor and muxer, so no round
            // depends on what an earlier one left behind.
            screen.stateMachine.moveTo(UiState.Exporting);
            session.phase = phases[i];
            session.extractor = new MediaExtractor();
            session.muxer = new MediaMuxer(new File(activity.getCacheDir(), "ended.mp4").getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            new FinishExportJob(session, null).m(Unit.INSTANCE);
            assertEquals(states[i], screen.stateMachine.state);
        }
        assertScreen(screen, EXPORT_ERROR, "0%", "Close");

        File output = new File(activity.getCacheDir(), "finished.mp4");
        // Unlike the error rounds, this muxer has a track and is started, as after a real export.
        session.muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        session.muxer.addTrack(MediaFormat.createVideoFormat("video/avc", 320, 240));
        session.muxer.start();
        session.outputFile = output;
        session.extractor = new MediaExtractor();
        session.phase = ExportPhase.Finished;
        new FinishExportJob(session, null).m(Unit.INSTANCE);
        // 100% shows as soon as the finish runs. Saving to the gallery then reaches Done and
        // deletes the temporary file.
        assertEquals("100%", screen.getProgressHolder().label.getText().toString());
        awaitState(screen, UiState.Done);
        assertFalse(output.exists());
    }
}
