// Stand-in for Kotlin's List.last() under its R8 name: hands on to kotlin.collections.CollectionsKt.
package F3;

import java.util.List;

public final class i_2 {
    public static Object F(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
