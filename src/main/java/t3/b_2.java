package t3;

/**
 * Why an export ended without a file, as passed to the session's error listener.
 */
public enum b_2 {
    ReadBufferError,
    Unknown
}
