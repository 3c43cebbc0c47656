package app.export;

import kotlinx.coroutines.Job;

import android.media.MediaExtractor;
import android.media.MediaMuxer;

import holders.ListenerHolder;

import java.io.File;
import java.nio.ByteBuffer;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Mutable state of one export run, shared by the finish job, the cancel action and progress
 * reporting.
 */
public final class ExportSession {

    // Derives the last dot-separated part of the class name; the result is not used.
    public static void printSimpleName() {
        String className = ExportSession.class.toString();
        String simpleName = (String) CollectionsKt.last(StringsKt.split(className, new String[]{"."}, false, 0));
    }

    public Job exportJob;
    public Job progressJob;
    public ExportPhase phase;
    /**
     * Cleared by cancel. Cancel acts only while this is true and phase is Exporting.
     */
    public boolean running;
    public File outputFile;

    public ExportListeners callbacks;

    public MediaExtractor extractor;
    public MediaMuxer muxer;

    public int trackIndex;

    public ByteBuffer buffer;

    public int errorCount;
    public long startTimeUs;
    public long lastUpdateMs;

    /**
     * The last sample time and the track's duration, in microseconds, and that time as a
     * percentage of the duration.
     */
    public long progress;
    public long duration;
    public int progressPercent;

    /**
     * Does nothing when no progress callback is registered. Callbacks itself must be non-null.
     */
    public final void notifyProgress(int progress) {
        ListenerHolder progressCallback = this.callbacks.progress;
        if (progressCallback != null) {
            ((ExportCallbacks) progressCallback.listener).invoke(progress);
        }
    }
}
