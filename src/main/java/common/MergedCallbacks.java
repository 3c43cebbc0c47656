package common;

import android.os.Bundle;

import consent.LazyProvider;
import errors.ConsentError;
import listeners.DismissListener;

import kotlin.jvm.functions.Function1;

/**
 * Merged callbacks, by kind: 1 hands the picked Uri to its function, 3 logs analytics events for
 * the "clx" origin through its connector, 6 hands a consent form load error to its dismiss
 * listener, 7 provides what its provider target gives (target is set once, after construction).
 */
public final class MergedCallbacks implements Function1, B2.a_2, E1.L_2 {
    public final int kind;
    public Object target;

    public MergedCallbacks(int kind) {
        this.kind = kind;
    }

    public MergedCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
        return ((Function1) target).invoke(obj);
    }

    @Override
    public void n(Bundle bundle) {
        ((t2.b_2) target).b("clx", bundle);
    }

    public void e(ConsentError error) {
        ((DismissListener) target).a(error);
    }

    @Override
    public Object zza_2() {
        return ((LazyProvider) target).get();
    }
}
