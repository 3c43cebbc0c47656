// Stand-in for an R8-merged lambda class of Firebase/consent under its R8 name: kind 2 is the breadcrumb receiver (keeps the registered handler), kind 5 provides what its factory u gives.
package d3;

import D2.q_2;

import E1.L_2;

public final class c_2 implements C2.a_2, L_2 {
    public final int t;
    public volatile Object u;

    public c_2(int kind) {
        this.t = kind;
    }

    public c_2(int kind, Object factory) {
        this.t = kind;
        this.u = factory;
    }

    @Override
    public void m(q_2 handler) {
        this.u = handler;
    }

    @Override
    public Object zza_2() {
        return ((L_2) u).zza_2();
    }
}
