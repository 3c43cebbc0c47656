// Stand-in for Kotlin's lazy value under its R8 name: the initializer runs once, on first a().
package E3;

public final class f_2 {
    private P3.a_2 initializer;
    private Object value;

    public f_2(P3.a_2 initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object a() {
        if (initializer != null) {
            value = initializer.c();
            initializer = null;
        }
        return value;
    }
}
