/*
 * Keys for load-event handlers; Loaded is looked up once a picked video is set up.
 */
package app.player2;

public enum LoadState {
    Initial,
    Loaded;

    LoadState() {}
}
