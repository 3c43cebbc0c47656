// Stand-in for Play services measurement flags under their R8 name: each flag's a() gives its typed default.
package com.google.android.gms.internal.measurement;

public final class A3 {
    public static final A3 a = new A3(false);
    public static final A3 c = new A3(0.0);
    public static final A3 f = new A3("");

    private final Object value;

    private A3(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
