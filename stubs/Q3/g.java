// Stand-in for Kotlin's Intrinsics under its R8 name: hands on to kotlin.jvm.internal.Intrinsics.
package Q3;

import kotlin.jvm.internal.Intrinsics;

public final class g {
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
