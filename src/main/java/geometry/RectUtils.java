package geometry;

import android.graphics.RectF;

public final class RectUtils {
    /** A new rectangle moved in by inset on every side (a negative inset grows it). */
    public static RectF inset(RectF rect, float inset) {
        return new RectF(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset);
    }
}
