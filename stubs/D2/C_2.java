// Stand-in for a consent SDK form provider (Dagger factory) under its R8 name: kind 1 and 2 provide the form loading task.
package D2;

import E1.L_2;

public final class C_2 implements L_2 {
    public final int kind;

    public C_2(Object app, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
    }

    @Override
    public Object zza_2() {
        return new E1.h();
    }
}
