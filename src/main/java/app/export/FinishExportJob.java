/*
 * Coroutine body that closes an export session and reports how it ended. g makes a copy bound to
 * the given continuation through j and runs its m immediately with Unit. m first rethrows a
 * failure result and reads the output file, muxer, listeners and extractor from the session once.
 * It then branches on the phase to release the media objects and call one listener. Each listener
 * it calls is cast to ExportCallbacks or CancelAction, so a listener of another type throws
 * ClassCastException.
 */
package app.export;

import android.media.MediaExtractor;
import android.media.MediaMuxer;

import holders.ListenerHolder;

import java.io.File;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class FinishExportJob extends I3.h {
    public final ExportSession session;

    public FinishExportJob(ExportSession session2, Continuation dVar) {
        super(2, dVar);
        this.session = session2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        FinishExportJob job = (FinishExportJob) j((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation dVar, Object obj) {
        return new FinishExportJob(this.session, dVar);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        ExportSession session = this.session;
        File outputFile = session.outputFile;
        MediaMuxer mediaMuxer = session.muxer;
        ExportListeners callbacks = session.callbacks;
        MediaExtractor mediaExtractor = session.extractor;
        // The extractor is released on every branch. The muxer is stopped and released for
        // Exporting or Finished, the only branches that report progress 100 and the output file, and
        // released (which stops a started muxer) for Error and Canceled. A null phase throws
        // NullPointerException here.
        switch (session.phase) {
            case Exporting:
            case Finished: {
                mediaExtractor.release();
                mediaMuxer.stop();
                mediaMuxer.release();
                // Progress 100 is sent before the file, so the progress listener sees completion
                // before the file listener runs.
                session.notifyProgress(100);
                // With a null file listener the finished file goes unreported, though the muxer is
                // already stopped and released.
                ListenerHolder fileListener = callbacks.file;
                if (fileListener != null) {
                    ((ExportCallbacks) fileListener.listener).invoke(outputFile);
                }
                break;
            }
            case Error: {
                mediaExtractor.release();
                mediaMuxer.release();
                WebViewFactoryAdapter errorListener = callbacks.error;
                if (errorListener != null) {
                    ((ExportCallbacks) errorListener.target).invoke(ExportError.ReadBufferError);
                }
                break;
            }
            case Canceled: {
                mediaExtractor.release();
                mediaMuxer.release();
                ListenerHolder cancelListener = callbacks.cancel;
                if (cancelListener != null) {
                    ((CancelAction) cancelListener.listener).invoke();
                }
                break;
            }
            // Of the five phases, only Initialized reaches this branch, and it reports
            // ExportError.Unknown.
            default: {
                mediaExtractor.release();
                WebViewFactoryAdapter errorListener = callbacks.error;
                if (errorListener != null) {
                    ((ExportCallbacks) errorListener.target).invoke(ExportError.Unknown);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
