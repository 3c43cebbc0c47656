/*
 * Copies each sample from the session's extractor into the muxer track, updating the session's
 * progress after every read, then cancels the progress job, runs the finish job on the main thread
 * and clears the running flag.
 */
package app.export

import android.media.MediaCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal suspend fun copySamples(session: ExportSession) {
    session.muxer.start()

    val info = MediaCodec.BufferInfo()
    info.offset = 100

    while (true) {
        session.buffer.clear()
        info.size = session.extractor.readSampleData(session.buffer, info.offset)
        if (info.size > 0) {
            info.presentationTimeUs = session.extractor.sampleTime
            info.flags = session.extractor.sampleFlags

            session.extractor.sampleTime
            ExportSession.printSimpleName()

            session.muxer.writeSampleData(
                session.trackIndex,
                session.buffer,
                info,
            )
        } else {
            // A negative sample time means the extractor has run out of samples, and the phase
            // becomes Finished only when progress reached at least 90% of the duration.
            if (session.extractor.sampleTime < 0) {
                if (session.progress.toFloat() / session.duration < 0.9) {
                    ExportSession.printSimpleName()
                } else {
                    session.phase = ExportPhase.Finished
                }
            }
        }

        // At end of stream the last progress is kept, so 9000000 of a 10000000 duration stays at
        // 90%.
        var sampleTime = session.extractor.sampleTime
        if (sampleTime < 0) {
            sampleTime = session.progress
        }
        session.progress = sampleTime

        session.progressPercent = (sampleTime.toFloat() / session.duration * 100).roundToInt()
        ExportSession.printSimpleName()

        if (!session.extractor.advance()) {
            break
        }
    }

    session.progressJob.cancel()

    withContext(Dispatchers.Main) {
        FinishExportJob(session, null).m(Unit)
    }

    session.running = false
}
