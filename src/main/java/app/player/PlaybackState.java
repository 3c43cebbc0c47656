/*
 * Enumerates the two playback states passed to state listeners.
 */
package app.player;

public enum PlaybackState {

	Playing,
	Pause
}
