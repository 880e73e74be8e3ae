package app.display2

import android.content.Context
import app.device2.SizeClass

/**
 * Resolves device font scale from resources and maps it to a symbolic size tier.
 *
 * @param context The application context.
 * @return A [SizeClass] representing the current font scale category.
 */
class FontScaleProvider(private val context: Context) : ConfigSupplier {
    override fun invoke(): SizeClass {
        val fontScale = context.resources.configuration.fontScale
        // Branch order matters, since each check assumes the earlier ones failed. Only exactly 1.0
        // is Default, 1.1 is Large, 1.3 is XL, and 1.5 or more is XXL.
        return when {
            fontScale < 0.85 -> SizeClass.XS
            fontScale < 1.0 -> SizeClass.Small
            fontScale == 1.0f -> SizeClass.Default
            fontScale <= 1.2 -> SizeClass.Large
            fontScale < 1.5 -> SizeClass.XL
            else -> SizeClass.XXL
        }
    }

    companion object
}
