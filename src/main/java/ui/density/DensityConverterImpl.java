/*
 * Converts using the system display density read on each call; at density 2.0, 100 px gives 50 dp.
 */
package ui.density;

import android.content.res.Resources;

public final class DensityConverterImpl implements DensityConverter {
    @Override
    public double pxToDp(double px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public double dpToPx(double dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
