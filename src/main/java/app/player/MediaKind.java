/*
 * Enumerates whether a decoder handles video or audio media.
 */
package app.player;

public enum MediaKind {
    Video,
    Audio
}
