// Stand-in for org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil (R8-renamed q4.b_2): types an InvocationHandler as a boundary interface.
package q4;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class b_2 {
    public static Object f(Class type, Object handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (InvocationHandler) handler));
    }
}
