// Stand-in for a merged lambda class of androidx.activity under its R8 name: kind 2 is the consent form's done callback, which does nothing.
package androidx.activity;

import kotlin.Unit;

public final class d implements P3.a_2 {
    public d(int kind, Object info) {
    }

    @Override
    public Object c() {
        return Unit.INSTANCE;
    }
}
