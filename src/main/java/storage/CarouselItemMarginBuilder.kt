/*
 * Builds a CarouselItemMargin whose gap calculator gets a density converter, the screen width in
 * pixels as a Double, and the items-per-width calculator.
 */
package storage

import android.content.Context
import app.pricing.ItemSpacingCalculator
import app.pricing.RateCalculator
import app.ui.text.screenWidth
import ui.density.DensityConverterImpl

class CarouselItemMarginBuilder {
    fun build(context: Context, numOfItemsToBeShownAsPerResolution: RateCalculator): CarouselItemMargin {
        val getGap = ItemSpacingCalculator(DensityConverterImpl(), context.screenWidth().toDouble(), numOfItemsToBeShownAsPerResolution)
        return CarouselItemMargin(getGap)
    }
}
