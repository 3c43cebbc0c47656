// Stand-in for androidx.core.content.res.ResourcesCompat under its R8 name: a(...) loads a font resource.
package C;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class m_2 {
    public static final ThreadLocal a = new ThreadLocal();

    public static Typeface a(Context context, int id, TypedValue value, int style, Object callback, boolean fromLayout, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, id);
    }
}
