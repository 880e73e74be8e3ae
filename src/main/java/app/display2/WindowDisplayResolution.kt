package app.display2

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import app.device2.Resolution

/**
 * Retrieves the window screen resolution.
 *
 * @param context The application context used to access system services.
 * @return The screen resolution in pixels as a [Resolution] object.
 */
class WindowDisplayResolution(
    private val context: Context
) : SessionSupplier {
    override fun invoke(): Resolution {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val size = Point()
        // getRealSize reports the whole physical display including system bars, so the result can
        // exceed the app's usable area.
        windowManager.defaultDisplay.getRealSize(size)

        return Resolution(
            size.x,
            size.y
        )
    }
}
