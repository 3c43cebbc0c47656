// Stand-in for a Play services measurement flag group under its R8 name: u supplies the group before its flags are read.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class y3 {
    public static final Supplier<y3> u = y3::new;
}
