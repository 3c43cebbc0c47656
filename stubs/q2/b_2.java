// Stand-in for Kotlin's Closeable.closeFinally under its R8 name: hands on to kotlin.io.CloseableKt.
package q2;

import java.io.Closeable;

public final class b_2 {
    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
