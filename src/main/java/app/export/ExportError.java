/*
 * ExportStarter reports ReadBufferError when opening the source or muxer fails.
 */
package app.export;

/**
 * Why an export ended without a file, as passed to the session's error listener.
 */
public enum ExportError {
    ReadBufferError,
    Unknown
}
