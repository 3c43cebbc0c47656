// Stand-in for the R8-renamed four-slot holder that the export session keeps its callbacks in.
package com.google.android.gms.internal.ads;

public final class ie {
    public Object u;
    public Object v;
    public Object w;
    public Object x;
}
