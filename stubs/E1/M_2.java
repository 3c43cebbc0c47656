// Stand-in for the consent SDK's instance factory (Dagger InstanceFactory) under its R8 name: provides the instance it holds.
package E1;

public final class M_2 implements L_2 {
    public final Object a;

    public M_2(Object instance) {
        this.a = instance;
    }

    @Override
    public Object zza_2() {
        return a;
    }
}
