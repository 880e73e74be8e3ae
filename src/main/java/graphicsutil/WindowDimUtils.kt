/*
 * Returns the dim amount scaled to the 0–255 range (0.5 gives 127.5), or null when FLAG_DIM_BEHIND
 * is not set.
 */
package graphicsutil

import android.view.WindowManager

fun WindowManager.LayoutParams.getDimAmount(): Float? {
    return if ((flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dimAmount * 255 else null
}
