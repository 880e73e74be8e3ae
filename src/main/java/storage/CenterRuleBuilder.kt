/*
 * Creates a CarouselCenterRule directly from the given context, list and items-per-width
 * calculator.
 */
package storage

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.pricing.RateCalculator

class CenterRuleBuilder {
    fun build(context: Context, recyclerView: RecyclerView, numOfItemsToBeShownAsPerResolution: RateCalculator): CarouselCenterRule =
        CarouselCenterRule(context, recyclerView, numOfItemsToBeShownAsPerResolution)
}
