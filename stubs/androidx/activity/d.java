// Stand-in for a merged lambda class of androidx.activity under its R8 name: kind 2 is the consent form's done callback, which does nothing.
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
    public d(int kind, Object info) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
