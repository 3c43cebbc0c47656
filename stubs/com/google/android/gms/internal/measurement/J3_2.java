// Stand-in for a Play services measurement flag group under its R8 name: u supplies the group before its flags are read.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class J3_2 {
    public static final Supplier<J3_2> u = J3_2::new;
}
