package app.display2

import android.content.Context
import app.device2.Resolution

/**
 * Retrieves the app display resolution.
 *
 * @param context The application context used to access display metrics.
 * @return The resolution of the app display as a [Resolution] object.
 */
class AppDisplayResolution(
    private val context: Context
) : ContactsSupplier {
    override fun invoke(): Resolution {
        // These metrics may differ from the full real screen size that WindowDisplayResolution
        // reads through getRealSize.
        val width = context.resources.displayMetrics.widthPixels
        val height = context.resources.displayMetrics.heightPixels
        return Resolution(
            width,
            height
        )
    }
}
