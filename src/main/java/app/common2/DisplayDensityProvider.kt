/*
 * Reads the screen's densityDpi once, at construction, maps it to an image density bucket, and
 * returns that same bucket on every call.
 */
package app.common2

import android.util.DisplayMetrics
import app.display.ImageDensity

class DisplayDensityProvider(resourceProvider: ResourceAccess) :
    app.display.DisplayDensityProvider {
  private val displayDensity: ImageDensity = when (resourceProvider.getResources().displayMetrics.densityDpi) {
    DisplayMetrics.DENSITY_LOW -> ImageDensity.Density2.Ldpi
    DisplayMetrics.DENSITY_MEDIUM -> ImageDensity.Density2.Mdpi
    DisplayMetrics.DENSITY_HIGH -> ImageDensity.Density2.Hdpi
    // In-between densities go to the bucket at or above them: 260, 280 and 300 all give Xhdpi.
    DisplayMetrics.DENSITY_260, DisplayMetrics.DENSITY_280, DisplayMetrics.DENSITY_300, DisplayMetrics.DENSITY_XHIGH -> ImageDensity.Density2.Xhdpi
    DisplayMetrics.DENSITY_340, DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400, DisplayMetrics.DENSITY_420, DisplayMetrics.DENSITY_XXHIGH -> ImageDensity.Density2.Xxhdpi
    DisplayMetrics.DENSITY_560, DisplayMetrics.DENSITY_XXXHIGH -> ImageDensity.Density2.Xxxhdpi
    else -> ImageDensity.Density2.Mdpi
  }

  override fun getDisplayDensity(): ImageDensity = displayDensity
}
