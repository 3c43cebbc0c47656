package app.player;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AudioDecoder extends MediaDecoder {

	public AudioTrack audioTrack;

	public float volume = 0f;

	public AudioDecoder(Context context,
						Uri uri) throws IOException {
		super(context, uri);
	}


	@Override
	public void renderBuffer(int bufferIndex,
							 long decodeTime,
							 ByteBuffer buffer) {

		// A null buffer leaves the AudioTrack untouched. The write waits for room in the track,
		// so the whole buffer is played before the buffer is released.
		if (buffer != null) {

			getAudioTrack().write(buffer, bufferIndex, AudioTrack.WRITE_BLOCKING, decodeTime);
		}
	}


	@Override
	public void releaseBuffer(int bufferIndex) {

		logMessage("release audio buffer index " + bufferIndex);

		// Audio has no surface, so the buffer is only returned to the codec.
		getDecoder().releaseOutputBuffer(bufferIndex, false);
	}



	@Override
	public void release2() {
		// Base release runs first, so the extractor and codec are freed before the AudioTrack.
		// audioTrack must be set.
		super.release2();

		getAudioTrack().stop();
		getAudioTrack().release();
	}

	public AudioTrack getAudioTrack() {

		return audioTrack;
	}



}
