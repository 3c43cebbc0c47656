// Stand-in for a Play services measurement flag group under its R8 name: u supplies the group before its flags are read.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class r3_2 {
    public static final Supplier<r3_2> u = r3_2::new;
}
