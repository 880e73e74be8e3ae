package map2

import ui.density.DensityConverter

class MapHeightCalculator(
  private val shouldUseMinMapHeight: ShouldUseMinMapHeight,
  private val dimenUtils: DensityConverter
) {

  // 60% of the given height when the minimum map height applies, otherwise the default 500dp height
  operator fun invoke(height: Int): Double {
    return if (shouldUseMinMapHeight(height))
      // Example: a height of 2000 gives a 1200 map height.
      height.toDouble() * 0.6
    else
      dimenUtils.dpToPx(500.0)
  }
}
