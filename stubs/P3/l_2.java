// Stand-in for kotlin.jvm.functions.Function1 under its R8 name (h(Object) is invoke(Object)).
package P3;

import functions.Function1Ref;

public interface l_2 extends Function1Ref {
    Object h(Object obj);

    @Override
    default Object invoke(Object obj) {
        return h(obj);
    }
}
