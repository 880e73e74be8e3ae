/*
 * Sets each carousel item's right margin to the gap computed from its position and the item count;
 * toInt drops any fraction of the gap.
 */
package storage

import android.view.View
import app.insets.setMargins
import app.pricing.ItemSpacingCalculator

/**
 * Inserts a gap to the item
 */
class CarouselItemMargin(private val getVehicleCarouselItemGap: ItemSpacingCalculator) {

    operator fun invoke(itemView: View, position: Int, itemCount: Int) {
        itemView.setMargins(right = getVehicleCarouselItemGap(position, itemCount).toInt())
    }
}
