/*
 * Adds the center horizontal rule to the vehicle list while the given position is inside the count
 * of items that fit the screen width in dp, and removes it otherwise.
 */
package storage

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.pricing.RateCalculator
import app.ui.text.screenWidth
import app.ui5.DisplayUnits
import rive.ui.addCenterHorizontalRuleForView
import rive.ui.removeCenterHorizontalRuleForView

class CarouselCenterRule(private val context: Context, private val vehiclesRV: RecyclerView, private val numOfItemsToBeShownAsPerResolution: RateCalculator) {
    operator fun invoke(position: Int) {
        val screenWidthInPx = context.screenWidth()
        val screenWidthInDp = DisplayUnits.pxToDp(screenWidthInPx)
        val numberOfItems = numOfItemsToBeShownAsPerResolution(screenWidthInDp)
        // If 3 items fit, positions 0 to 2 add the rule and position 3 onward removes it.
        if (position < numberOfItems) {
            addCenterHorizontalRuleForView(vehiclesRV)
        } else {
            removeCenterHorizontalRuleForView(vehiclesRV)
        }
    }
}
