// Stand-in for a Play services measurement flag group under its R8 name: u supplies the group before its flags are read.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class T2_2 {
    public static final Supplier<T2_2> u = T2_2::new;
}
