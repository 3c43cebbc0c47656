/*
 * Wraps a MediaExtractor opened on a URI and a MediaCodec, and keeps the playback bookkeeping that
 * audio and video decoders share. startPlayback marks the decoder running and back-dates
 * startTimeMillis from the last rendered or next sample time. It then calls launchDecoding, which
 * starts a DecoderLoop on the IO dispatcher unless one is still active. Subclasses override
 * renderBuffer and releaseBuffer to deliver output. release2 cancels the job and frees the
 * extractor and codec.
 */
package app.player;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class MediaDecoder {

	public MediaDecoder(Context context, Uri uri) throws IOException {
		
		this.extractor = new MediaExtractor();
		extractor.setDataSource(context, uri, null);
	}
	
	public MediaKind kind = MediaKind.Video;

    public final MediaExtractor extractor;
	/**
	 * Null until assigned; releaseBuffer and release2 dereference it, so it must be set before
	 * either is called.
	 */
	public MediaCodec decoder = null;

	public int selectedTrack = -1;
    public final long dequeueTimeoutUs = 200;
    public int inputIndex = -1;
    public int outputIndex = -1;

    public MediaFormat format = null;
    public boolean running = false;
    public boolean paused = false;
    public boolean ready = false;

    public boolean endOfStream = false;
    public long startTimeMillis = System.currentTimeMillis();
    public float playbackRatio = 1f;

    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /**
     * A value of -1 fails the check in startPlayback, which then falls back to the extractor's
     * sample time.
     */
    public long lastRenderedTimeUs = -1;
    public long lastPositionUs = 0;

    
    public Job job;

	public void logMessage(String text) {
		
		// Builds a tag from the class name; nothing is output
		String type = (String) CollectionsKt.last(StringsKt.split(getClass().toString(), new String[]{"."}, false, 0));
	}

	public MediaCodec getDecoder() {

		return decoder;
	}

	public MediaExtractor getExtractor() {

		return extractor;
	}
	

	/**
	 * Starts the decoding job unless one is already active
	 */
    public void launchDecoding() {


    	Job current = job;

    	// A finished job is dropped and replaced, while an active one turns this call into a
    	// no-op, so calls made while a loop runs do not start another.
    	if (current != null) {

    		if (current.isActive()) {

    			return;
    		} else {

    			job = null;
    		}
    	}


    	// GlobalScope binds the job to no lifecycle, so release2 cancels it through the stored
    	// Job.
    	job = BuildersKt.launch(
    			GlobalScope.INSTANCE,
    			Dispatchers.getIO(),
    			CoroutineStart.DEFAULT,
    			(scope, completion) -> { new DecoderLoop(this).run(); return Unit.INSTANCE; }
			);

    }

	/**
	 * Does nothing by default; AudioDecoder overrides it to write samples to its AudioTrack.
	 */
	public void renderBuffer(int bufferIndex,
							 long decodeTime,
							 ByteBuffer buffer) {

	}
    
    public void releaseBuffer(int bufferIndex) {

    	logMessage("release output buffer " + bufferIndex + " time " + bufferInfo.presentationTimeUs);

    	// Passing true sends the buffer to the codec's output surface for display; AudioDecoder
    	// releases with false instead.
    	decoder.releaseOutputBuffer(bufferIndex, true);
    }
    
    public void release2() {
    	
    	paused = false;
    	running = false;
    	
    	if (job != null) job.cancel(null);
    	
        extractor.release();
        decoder.stop(); 
        decoder.release();
    }

    public void startPlayback() {
    	
    	// Returns early while running, so a repeated call does not re-base startTimeMillis; pause
    	// in VideoPlayerView clears running.
    	if (running) return;

    	running = true;

    	// Back-dates the start so elapsed wall time equals media time: a sample at 5,000,000 us
    	// puts the start 5000 ms ago. A pending seek's target counts as that sample, since playback
    	// starts there. A sample time of -1 yields 0 here.
    	startTimeMillis = System.currentTimeMillis() - (lastRenderedTimeUs >= 0 ? lastRenderedTimeUs : extractor.getSampleTime()) / 1000;

    	launchDecoding();
    }
    
}
