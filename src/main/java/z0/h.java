package z0;

import android.os.Bundle;

import consent.LazyProvider;
import errors.ConsentError;
import listeners.DismissListener;

import kotlin.jvm.functions.Function1;

/**
 * Merged callbacks, by kind: 1 hands the picked Uri to its function, 3 logs analytics events for
 * the "clx" origin through its connector, 6 hands a consent form load error to its dismiss
 * listener, 7 provides what its provider u gives (u is set once, after construction).
 */
public final class h implements Function1, B2.a_2, E1.L_2 {
    public final int t;
    public Object u;

    public h(int kind) {
        this.t = kind;
    }

    public h(int kind, Object target) {
        this.t = kind;
        this.u = target;
    }

    @Override
    public Object invoke(Object obj) {
        return ((Function1) u).invoke(obj);
    }

    @Override
    public void n(Bundle bundle) {
        ((t2.b_2) u).b("clx", bundle);
    }

    public void e(ConsentError error) {
        ((DismissListener) u).a(error);
    }

    @Override
    public Object zza_2() {
        return ((LazyProvider) u).get();
    }
}
