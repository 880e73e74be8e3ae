package app.display2

import android.content.Context
import java.util.Locale

/**
 * DisplayDensityProvider returns the current device display density with two decimals.
 */
class DisplayDensityProvider(private val context: Context) : StringSupplier {
    override fun invoke(): String {
        // Formatted in the default locale, so 1.5 gives "1.50", or "1,50" in locales that use a
        // comma.
        return String.format(Locale.getDefault(), "%.2f", context.resources.displayMetrics.density)
    }
}
