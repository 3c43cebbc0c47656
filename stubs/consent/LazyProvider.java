// Stand-in for the UMP consent SDK's lazy provider (Dagger DoubleCheck): computes its source's value once.
package consent;

import E1.L_2;

public final class LazyProvider {
    private final L_2 source;
    private Object value;
    private boolean done;

    private LazyProvider(L_2 source) {
        this.source = source;
    }

    public static LazyProvider of(L_2 source) {
        return new LazyProvider(source);
    }

    public synchronized Object get() {
        if (!done) {
            value = source.zza_2();
            done = true;
        }
        return value;
    }
}
