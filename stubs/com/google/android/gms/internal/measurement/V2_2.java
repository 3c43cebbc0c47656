// Stand-in for Play services measurement flags under their R8 name: each flag's a() gives its typed default.
package com.google.android.gms.internal.measurement;

public final class V2_2 {
    public static final V2_2 a = new V2_2(false);

    private final Object value;

    private V2_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
