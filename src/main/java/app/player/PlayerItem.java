/*
 * Pairs a video and an audio decoder. getPosition returns the later of their positions, each taken
 * from the extractor sample time, or lastPositionUs when that time is negative; a missing decoder
 * counts as 0.
 */
package app.player;

public final class PlayerItem {

	public VideoDecoder videoDecoder;
	public AudioDecoder audioDecoder;


	public long getPosition() {

		long videoTime = videoDecoder != null ? (videoDecoder.extractor.getSampleTime() < 0 ? videoDecoder.lastPositionUs : videoDecoder.extractor.getSampleTime()) : 0;
		long audioTime = audioDecoder != null ? (audioDecoder.extractor.getSampleTime() < 0 ? audioDecoder.lastPositionUs : audioDecoder.extractor.getSampleTime()) : 0;
		return Math.max(videoTime, audioTime);
	}
}
