package metrics;

import android.content.res.Resources;

/**
 * Sizes in pixels from the display's density.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * value scaled by the font scale of the display.
     */
    public static float textSize(int value) {
        return value * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
