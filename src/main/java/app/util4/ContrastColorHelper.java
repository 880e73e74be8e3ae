/*
 * Picks a contrasting color from luminance: above 0.5 gives opaque black (-16777216), otherwise
 * opaque white (-1).
 */
package app.util4;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

public final class ContrastColorHelper {
    public static final ContrastColorHelper INSTANCE = new ContrastColorHelper();

    @ColorInt
    public final int contrastColor(@ColorInt int color) {
        // Exactly 0.5 still yields white; bright yellow, near 0.93, yields black.
        return ColorUtils.calculateLuminance(color) > 0.5d ? -16777216 : -1;
    }
}
