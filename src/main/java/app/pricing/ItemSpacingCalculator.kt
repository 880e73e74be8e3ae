/*
 * Returns the pixel gap to place after item i among count items, based on how many items fit the
 * width once converted to dp.
 */
package app.pricing

import ui.density.DensityConverter

class ItemSpacingCalculator(
  private val dimenUtils: DensityConverter,
  private val availableWidth: Double,
  private val numOfItemsToBeShownAsPerResolution: RateCalculator,
) {
  operator fun invoke(i: Int, count: Int): Double {
    val availableWidthDp = dimenUtils.pxToDp(availableWidth)
    val itemPerRow = numOfItemsToBeShownAsPerResolution(availableWidthDp)
    return if (itemPerRow < count) {
      val scrollMargin = dimenUtils.dpToPx(16.0)
      val predefinedCircleWidth = dimenUtils.dpToPx(64.0)
      // Leftover width after a 16dp margin and 64dp items, split across the visible items; e.g.
      // 360px at density 1 with 4 per row gives (360-16-256)/4 = 22.
      val lessThenNeededCircleWidth = (availableWidth - scrollMargin - (itemPerRow * predefinedCircleWidth)) / itemPerRow.toInt()
      lessThenNeededCircleWidth
    } else {
      if (i == count - 1) {
        0.0
      } else {
        dimenUtils.dpToPx(15.0)
      }
    }
  }
}
