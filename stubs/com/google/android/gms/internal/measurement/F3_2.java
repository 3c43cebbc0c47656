// Stand-in for Play services measurement flags under their R8 name: each flag's a() gives its typed default.
package com.google.android.gms.internal.measurement;

public final class F3_2 {
    public static final F3_2 i = new F3_2(false);
    public static final F3_2 j = new F3_2(false);

    private final Object value;

    private F3_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
