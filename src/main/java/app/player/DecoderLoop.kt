/*
 * Decodes one media track of a shared MediaDecoder session with MediaCodec, one sample per pass of
 * a loop that runs while the session's job is active or absent. Each pass applies a pending seek,
 * feeds one extractor sample to the codec and takes at most one output buffer. It then waits for
 * that buffer's presentation time, measured on the wall clock and scaled by playbackRatio, renders
 * it for audio, releases it and advances the extractor. The session fields paused, running and
 * lastRenderedTimeUs are flags shared with other code, while inputIndex, outputIndex,
 * selectedTrack and bufferInfo carry values between the steps. At the end of the track the codec
 * is drained and flushed, and running is cleared.
 */
package app.player

import android.media.MediaCodec
import android.media.MediaExtractor
import java.nio.ByteBuffer

class DecoderLoop(private val session: MediaDecoder) {
    fun run() {
        var fileEndReached = false

        // Ends once the decoding job is cancelled (release2).
        while (session.job?.isActive != false) {
            /*
                handle seek.
             */

            if (session.paused) {
                // While paused, a recorded position (a lastRenderedTimeUs of 0 or more) is sought
                // to the closest sync sample, and decoding then goes on in this same pass.
                session.logMessage("Seeking!")
                if (session.lastRenderedTimeUs >= 0) {
                    session.extractor.seekTo(
                        session.lastRenderedTimeUs,
                        MediaExtractor.SEEK_TO_CLOSEST_SYNC
                    )
                    // The value -1 marks the seek as applied, so later paused passes don't seek
                    // again and paused may be cleared after the next output.
                    session.lastRenderedTimeUs = -1
                }
            } else if (!session.running) {
                // With neither paused nor running set, the pass ends at once and the loop checks
                // the flags again without sleeping.
                continue
            }

            /*
                handle input buffer.
             */

            var state = DecoderState.Wating;
            // Each try waits up to dequeueTimeoutUs for a free input buffer and tries again if
            // none is free, so this loop ends only once a sample or the end-of-stream marker has
            // been queued.
            loop@while (true) {
                if (state == DecoderState.Ready) {
                    break@loop
                } else {
                    session.inputIndex =
                        session.decoder.dequeueInputBuffer(session.dequeueTimeoutUs)
                    session.logMessage("handleInputBuffer in the loop")
                    if (session.inputIndex >= 0) {
                        val buffer: ByteBuffer? = session.decoder.getInputBuffer(session.inputIndex)
                        // This is read before the sample is consumed and is used only by the
                        // end-of-file logging below.
                        var sampleTimeUs: Long = session.extractor.sampleTime
                        if (buffer != null) {
                            try {
                                // readSampleData returns the sample's size in bytes, or -1 when
                                // the track has no more samples; that value is kept in outputIndex
                                // and used as the queued size.
                                session.outputIndex = session.extractor.readSampleData(buffer, 0)
                                buffer.clear()
                            } catch (e: IllegalArgumentException) {
                                session.logMessage(" error ?" + e)
                                // A sample that can't be read is queued empty, not with the
                                // previous sample's size.
                                session.outputIndex = 0
                            }
                        }
                        // A negative size means the extractor is past its last sample.
                        if (session.outputIndex >= 0) {
                            // The time and flags are those of the sample just read, because the
                            // extractor is advanced only at the end of the pass.
                            session.decoder.queueInputBuffer(
                                session.inputIndex, 0, session.outputIndex,
                                session.extractor.getSampleTime(),
                                session.extractor.getSampleFlags()
                            )
                            state = DecoderState.Ready;
                        } else { // EOF
                            session.logMessage("End of file " + session.outputIndex + " " + sampleTimeUs)
                            // This only logs; the end-of-stream path runs either way.
                            if (sampleTimeUs < session.lastPositionUs) {
                                session.logMessage("Need to retiry?")
                            }
                            // An empty buffer flagged END_OF_STREAM tells the codec that no
                            // further input follows.
                            session.decoder.queueInputBuffer(
                                session.inputIndex,
                                0,
                                0,
                                0,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            )
                            // Outputs that the codec still holds are written out, up to its
                            // end-of-stream buffer, before the flush below drops what is left.
                            do {
                                // Each dequeue waits up to 1000 µs, and a negative status code
                                // just repeats it; only a real buffer whose flags carry
                                // END_OF_STREAM ends the drain. Audio buffers are rendered first,
                                // and every returned buffer is handed to releaseBuffer.
                                session.selectedTrack = session.decoder.dequeueOutputBuffer(session.bufferInfo, 1000)
                                if (session.selectedTrack >= 0) {
                                    if (session.kind == MediaKind.Audio) {
                                        val buffer = session.decoder.getOutputBuffer(session.selectedTrack)
                                        session.renderBuffer(session.bufferInfo.size, session.bufferInfo.presentationTimeUs, buffer)
                                    }
                                    session.releaseBuffer(session.selectedTrack)
                                }
                            } while (session.selectedTrack < 0 || session.bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM == 0)
                            // EndOfFile skips the output step and the advance below.
                            state = DecoderState.EndOfFile;
                            break@loop
                        }
                    } else {
                        session.logMessage("No input buffer index");
                    }
                }
            }

            // fileEndReached comes from the previous pass's advance(). Clearing it together with
            // running and paused stops playback without stopping again on the next start; a seek
            // asked for meanwhile (the rewind at the end) stays for the next pass.
            if (fileEndReached || state == DecoderState.EndOfFile) {
                session.logMessage("EOF !")
                // flush returns all of the codec's buffers to it, so it accepts input again when
                // playback starts over.
                session.decoder.flush()
                session.running = false
                if (session.lastRenderedTimeUs < 0) session.paused = false
                fileEndReached = false
                continue
            }
            // The extractor's flags still belong to the sample queued above; only their sync bit
            // is carried over, as BUFFER_FLAG_KEY_FRAME.
            var isKeyFrame = 0
            if (session.extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                isKeyFrame = MediaCodec.BUFFER_FLAG_KEY_FRAME
            }

            /*
                handle output buffer.
             */

            session.bufferInfo.set(
                100,
                session.outputIndex,
                session.extractor.sampleTime,
                isKeyFrame
            )
            session.logMessage("dequeue " + session.bufferInfo.presentationTimeUs)
            // This waits up to 1000 µs; when a buffer index comes back, the codec writes that
            // buffer's size, time and flags into bufferInfo.
            var index = session.decoder.dequeueOutputBuffer(session.bufferInfo, 1000)
            session.logMessage("dequeue first index " + index + " size " + session.bufferInfo.size)
            var tryAgain = false
            // A format change dequeues again, INFO_TRY_AGAIN_LATER ends the loop with no buffer,
            // and an index of 0 or more ends it with that buffer.
            do {
                when (index) {
                    MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        session.logMessage(
                            "MediaCodec.INFO_OUTPUT_FORMAT_CHANGED  index " + index + " size " + session.bufferInfo.size
                        )
                        index = session.decoder.dequeueOutputBuffer(session.bufferInfo, 1000)
                    }
                    MediaCodec.INFO_TRY_AGAIN_LATER -> {
                        session.logMessage(
                            "MediaCodec.INFO_TRY_AGAIN_LATER  index " + index + " size " + session.bufferInfo.size
                        )
                        tryAgain = true
                    }
                    else -> {
                        session.logMessage("else index " + index + " size " + session.bufferInfo.size)
                    }
                }
            } while (!tryAgain && index < 0);
            // With a negative index nothing is output this pass, but the extractor still advances
            // to the next sample.
            session.selectedTrack = index

            /*
            write main
        */

            if (session.selectedTrack >= 0) {
                // While paused the wait is skipped, so the first buffer after a seek is output at
                // once.
                if (!session.paused) {
                    while (true) {
                        // The presentation time becomes wall-clock milliseconds at the playback
                        // speed: 2,000,000 µs at playbackRatio 1 gives 2000 ms, and at 2 it gives
                        // 2,000,000 / 2000 = 1000 ms.
                        val presetationTimeMils = session.bufferInfo.presentationTimeUs / (1000 * session.playbackRatio).toLong()
                        if (presetationTimeMils <= System.currentTimeMillis() - session.startTimeMillis) {
                            break
                        }
                        session.logMessage("waiting for presentation time " + presetationTimeMils + " > " + (System.currentTimeMillis() - session.startTimeMillis))
                        // Setting paused during the wait stops it, and the buffer is output at
                        // once.
                        if (session.paused) break

                        // For example, a buffer due at 1500 ms with 1400 ms elapsed gives 100 ms,
                        // which is over 33 ms, so 33 ms are slept and the check repeats; at 1490
                        // ms elapsed the remaining 10 ms are slept in one step.
                        val waitingTime = presetationTimeMils - (System.currentTimeMillis() - session.startTimeMillis)
                        // A wait longer than one 30 fps frame (33 ms) is slept in 33 ms steps,
                        // checking paused between them, until the buffer is due.
                        if (waitingTime > 1000L / 30L) {
                            session.logMessage("こっち！")
                            Thread.sleep(1000L / 30L)
                            continue
                        }

                        // The remainder is shorter than one step; after it the loop checks the due
                        // time again.
                        Thread.sleep(waitingTime);
                    }
                    session.logMessage("-- finished waiting for presentation time");
                }
                session.logMessage("-- writeAudioBufferIfNeed")
                if (session.selectedTrack >= 0) {
                    session.logMessage("-- writeAudioBufferIfNeed - 2")
                    if (session.kind == MediaKind.Audio) {
                        session.logMessage("-- writeAudioBufferIfNeed 3")
                        // For video the buffer is only passed to releaseBuffer below.
                        val buffer = session.decoder.getOutputBuffer(session.selectedTrack)
                        session.renderBuffer(session.bufferInfo.size, session.bufferInfo.presentationTimeUs, buffer)
                    }
                }
                session.releaseBuffer(session.selectedTrack)
                // Once a buffer has been output, paused is cleared and timed playback resumes,
                // unless a seek was asked for meanwhile: the next pass applies it.
                if (session.lastRenderedTimeUs < 0) session.paused = false
            }

            /*
                advance next event,
             */

            fileEndReached = !session.extractor.advance()
        }
    }
}
