package m4;

/**
 * Holds one export callback: the progress listener or the cancel listener of an ExportSession.
 */
public final class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
