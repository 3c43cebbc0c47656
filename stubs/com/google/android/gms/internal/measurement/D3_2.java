// Stand-in for a Play services measurement flag group under its R8 name: u supplies the group before its flags are read.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class D3_2 {
    public static final Supplier<D3_2> u = D3_2::new;
}
