/*
 * Converts between display units. dpToPx and pxToDp create a new DensityConverterImpl on each
 * call. toDp instead applies the system display metrics directly.
 */
package app.ui5;

import android.content.res.Resources;
import android.util.TypedValue;

import ui.density.DensityConverterImpl;

public final class DisplayUnits {
    public static final double dpToPx(int dpValue) {
        return (new DensityConverterImpl()).dpToPx(dpValue);
    }

    public static final double pxToDp(int pxValue) {
        return (new DensityConverterImpl()).pxToDp(pxValue);
    }

    public static final int toDp(float value) {
        // Treats value as dp and returns pixels, truncated toward zero. At density 2.0, a value of
        // 1.5 gives 3.0, which becomes 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
