package h2;

/**
 * Holds the export session's file listener, which receives the finished output file.
 */
public final class f_2 {
    public final Object t;

    public f_2(Object t) {
        this.t = t;
    }
}
