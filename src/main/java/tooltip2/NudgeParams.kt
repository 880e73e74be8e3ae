package tooltip2

import android.content.res.Resources
import android.graphics.RectF
import android.view.View

/**
 * Measuring helpers of the tooltip views.
 */
object NudgeParams {

    /**
     * The view's bounds in its window's coordinates.
     */
    @JvmStatic
    fun calculeRectInWindow(view: View): RectF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + view.measuredWidth).toFloat(),
            (location[1] + view.measuredHeight).toFloat()
        )
    }

    /**
     * Density-independent pixels to pixels, by the system's display density.
     */
    @JvmStatic
    fun pxFromDp(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
