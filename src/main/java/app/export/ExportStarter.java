/*
 * Run for a SaveController, it installs fresh listeners on the fragment's shared ExportSession. It
 * then opens the picked video, creates an MPEG-4 muxer in the cache directory, and stores the
 * extractor, muxer, buffer, track index, duration and output file on the session. Only when all of
 * that succeeds does it mark the session running, move the state machine to UiState.Exporting, and
 * launch the poller and, on the IO dispatcher, the sample copier.
 */
package app.export;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import holders.ListenerHolder;

import java.io.File;
import java.nio.ByteBuffer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Starts the export of a SaveController: it fills the session with the picked video's
 * first video track alone, moves to Exporting and launches the copy and the progress poll.
 */
public final class ExportStarter implements Runnable {

    public final SaveController fragment;

    public ExportStarter(SaveController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ExportSession session = fragment.session;
        ExportListeners callbacks = new ExportListeners();
        callbacks.progress = new ListenerHolder(new ExportCallbacks(fragment, 0));
        callbacks.file = new ListenerHolder(new ExportCallbacks(fragment, 2));
        callbacks.error = new WebViewFactoryAdapter(new ExportCallbacks(fragment, 1));
        callbacks.cancel = new ListenerHolder(new CancelAction(fragment, 0));
        // Listeners are in place before anything can fail, so the catch below can report through
        // callbacks.error.
        session.callbacks = callbacks;
        try {
            Context context = fragment.G();
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(context, fragment.source.uri, null);
            int track = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    track = i;
                    break;
                }
            }
            // Only the video track is read, so the audio never reaches the output.
            MediaFormat format = extractor.getTrackFormat(track);
            extractor.selectTrack(track);
            // The millisecond timestamp keeps names apart between exports; SaveController.reset
            // deletes the file when the screen closes.
            File outputFile = new File(context.getCacheDir(), "VSilencer_" + System.currentTimeMillis() + ".mp4");
            MediaMuxer muxer = new MediaMuxer(outputFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            session.trackIndex = muxer.addTrack(format);
            // When the format gives no max input size, 1 << 20 = 1048576 bytes is assumed, so the
            // buffer becomes 1048676 bytes.
            int maxSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20;
            // Samples are read at offset 100, so the buffer holds 100 bytes more than a sample.
            session.buffer = ByteBuffer.allocate(maxSize + 100);
            session.duration = format.getLong(MediaFormat.KEY_DURATION);
            session.extractor = extractor;
            session.muxer = muxer;
            // Set last, so outputFile is non-null only when every setup step above succeeded.
            session.outputFile = outputFile;
        } catch (Exception e) {
            // Any setup failure ends here with phase Error and ReadBufferError reported; the UI
            // state is not moved and no job starts.
            session.phase = ExportPhase.Error;
            ((ExportCallbacks) callbacks.error.target).invoke(ExportError.ReadBufferError);
            return;
        }
        session.phase = ExportPhase.Exporting;
        session.running = true;
        // Handlers registered for UiState.Exporting run now, before either coroutine starts.
        fragment.stateMachine.moveTo(UiState.Exporting);
        // The poller is launched first: copySamples cancels progressJob when it ends.
        session.progressJob = BuildersKt.launch(GlobalScope.INSTANCE, e4.n_2.a.y, CoroutineStart.DEFAULT, (scope, cont) -> ProgressPollerKt.pollProgress(session, cont));
        session.exportJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> SampleCopierKt.copySamples(session, cont));
    }
}
