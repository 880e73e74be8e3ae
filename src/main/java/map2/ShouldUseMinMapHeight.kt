package map2

import ui.density.DensityConverter

class ShouldUseMinMapHeight(private val dimenUtils: DensityConverter) {

  // True when 40% of the height is at least the space left below a default-height map
  operator fun invoke(height: Int): Boolean {
    val defaultMapHeight = dimenUtils.dpToPx(DEFAULT_MAP_HEIGHT_DP)
    val maybeCurrentMapHeight = height.toDouble() * MAX_ALLOWED_MAP_HEIGHT_PERC

    // Same as 60% of the height being at most the default height; for example, 2000 against 1200
    // gives true.
    return maybeCurrentMapHeight >= (height.toDouble() - defaultMapHeight)
  }

  companion object {
    private const val DEFAULT_MAP_HEIGHT_DP = 500.0
    private const val MAX_ALLOWED_MAP_HEIGHT_PERC = 0.4
  }
}
