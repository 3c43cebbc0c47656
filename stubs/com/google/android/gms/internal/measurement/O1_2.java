// Stand-in for an R8-merged two-field holder of Play services (measurement) under its R8 name: u and v hold what the caller puts in.
package com.google.android.gms.internal.measurement;

public final class O1_2 {
    public Object u;
    public Object v;

    public O1_2(Object u, Object v, int kind, boolean unused) {
        this.u = u;
        this.v = v;
    }
}
