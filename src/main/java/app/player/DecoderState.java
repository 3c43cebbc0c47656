/*
 * Enumerates three decoder states: Wating, EndOfFile and Ready.
 */
package app.player;

public enum DecoderState {

	Wating,
	EndOfFile,
	Ready,
}
