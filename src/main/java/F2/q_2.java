package F2;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import app.export.CancelAction;
import app.export.ExportCallbacks;
import app.export.ExportPhase;
import app.export.ExportSession;
import app.export.ProgressPollerKt;
import app.export.SampleCopierKt;
import app.export.SaveController;
import app.export.UiState;
import app.export.WebViewFactoryAdapter;

import com.google.android.gms.internal.ads.ie;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

/**
 * Kind 18 starts the export of a SaveController: it fills the session with the picked video's
 * first video track alone, moves to Exporting and launches the copy and the progress poll.
 */
public final class q_2 implements Runnable {

    public final int kind;
    public final Object target;

    public q_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SaveController fragment = (SaveController) this.target;
        ExportSession session = fragment.session;
        ie callbacks = new ie();
        callbacks.u = new m4.a_2(new ExportCallbacks(fragment, 0));
        callbacks.v = new h2.f_2(new ExportCallbacks(fragment, 2));
        callbacks.w = new WebViewFactoryAdapter(new ExportCallbacks(fragment, 1));
        callbacks.x = new m4.a_2(new CancelAction(fragment, 0));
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
            File outputFile = new File(context.getCacheDir(), "VSilencer_" + System.currentTimeMillis() + ".mp4");
            MediaMuxer muxer = new MediaMuxer(outputFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            session.trackIndex = muxer.addTrack(format);
            int maxSize = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20;
            // Samples are read at offset 100, so the buffer holds 100 bytes more than a sample.
            session.buffer = ByteBuffer.allocate(maxSize + 100);
            session.duration = format.getLong(MediaFormat.KEY_DURATION);
            session.extractor = extractor;
            session.muxer = muxer;
            session.outputFile = outputFile;
        } catch (Exception e) {
            session.phase = ExportPhase.Error;
            ((ExportCallbacks) ((WebViewFactoryAdapter) callbacks.w).target).h(t3.b_2.ReadBufferError);
            return;
        }
        session.phase = ExportPhase.Exporting;
        session.running = true;
        fragment.stateMachine.d(UiState.Exporting);
        // The poller is launched first: copySamples cancels progressJob when it ends.
        session.progressJob = Z3.w_2.m(Z3.N_2.t, e4.n_2.a.y, (P3.p_2) (scope, cont) -> ProgressPollerKt.pollProgress(session, (Continuation) cont), 2);
        session.exportJob = Z3.w_2.m(Z3.N_2.t, Z3.D_2.b, (P3.p_2) (scope, cont) -> SampleCopierKt.copySamples(session, (Continuation) cont), 2);
    }
}
