// Stand-in for Kotlin's CharSequence.split(vararg String) under its R8 name: hands on to kotlin.text.StringsKt.
package X3;

import java.util.List;

public final class l_2 {
    public static List D(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
