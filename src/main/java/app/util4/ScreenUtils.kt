/*
 * Reports display metrics from the system resources, with an optional cache of the real display
 * size. cacheRealSize fills that cache from an activity's default display. Until it is called,
 * screenWidth, screenHeight and diagonal fall back to the system display metrics.
 */
package app.util4

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import app.annotations.MethodAnnotation
import kotlin.math.hypot

object ScreenUtils {
    /**
     * A value of -1 marks the cache as unset; both fields are always written together.
     */
    private var cachedWidth = -1f
    private var cachedHeight = -1f

    fun cacheRealSize(activity: Activity) {
        // Only the first call measures. Later calls, even from another activity or after rotation,
        // keep the first size.
        if (cachedWidth == -1f && cachedHeight == -1f) {
            val point = Point()
            val display = activity.windowManager
            display.defaultDisplay.getRealSize(point)
            cachedWidth = point.x.toFloat()
            cachedHeight = point.y.toFloat()
        }
    }

    /**
     * Diagonal in pixels, from the cached or fallback size; 1080×1920 gives about 2203.
     */
    val diagonal: Float
        get() = hypot(screenWidth.toDouble(), screenHeight.toDouble()).toFloat()

    /**
     * Converts using the system display density, so 16dp at density 2.0 gives 32px.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    @MethodAnnotation
    fun getOrientedScreenHeight(): Int {
        // In landscape the width metric is returned. Any orientation other than portrait or
        // landscape falls back to heightPixels.
        return when (Resources.getSystem().configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> Resources.getSystem().displayMetrics.heightPixels
            Configuration.ORIENTATION_LANDSCAPE -> Resources.getSystem().displayMetrics.widthPixels
            else ->
                Resources.getSystem().displayMetrics.heightPixels
        }
    }

    val density get() = Resources.getSystem().displayMetrics.density

    /**
     * Portrait maps to 0 and landscape to 1; any other configuration value gives null.
     */
    val orientation: Int?
        get() = when (Resources.getSystem().configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 0
            Configuration.ORIENTATION_LANDSCAPE -> 1
            else -> null
        }

    val screenHeight: Float
        get() {
            if (cachedHeight == -1f) return Resources.getSystem().displayMetrics.heightPixels.toFloat()
            return cachedHeight
        }

    val screenWidth: Float
        get() {
            if (cachedWidth == -1f) return Resources.getSystem().displayMetrics.widthPixels.toFloat()
            return cachedWidth
        }


}
