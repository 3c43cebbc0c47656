// Stand-in for kotlin.jvm.functions.Function2 under its R8 name (g(Object, Object) is invoke).
package P3;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object obj, Object obj2);

    @Override
    default Object invoke(Object obj, Object obj2) {
        return g(obj, obj2);
    }
}
