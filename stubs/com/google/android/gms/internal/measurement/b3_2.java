// Stand-in for Play services measurement flags under their R8 name: each flag's a() gives its typed default.
package com.google.android.gms.internal.measurement;

public final class b3_2 {
    public static final b3_2 a = new b3_2(0L);
    public static final b3_2 c0 = new b3_2(0L);
    public static final b3_2 i0 = new b3_2(0L);
    public static final b3_2 F = new b3_2("");
    public static final b3_2 L = new b3_2(0L);
    public static final b3_2 K = new b3_2(0L);
    public static final b3_2 J = new b3_2(0L);
    public static final b3_2 Z = new b3_2(0L);
    public static final b3_2 C = new b3_2(0L);
    public static final b3_2 N = new b3_2(0L);
    public static final b3_2 D = new b3_2(0L);
    public static final b3_2 h0 = new b3_2(0L);
    public static final b3_2 k = new b3_2(0L);
    public static final b3_2 q = new b3_2(0L);
    public static final b3_2 V = new b3_2(0L);
    public static final b3_2 Q = new b3_2("");

    private final Object value;

    private b3_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
