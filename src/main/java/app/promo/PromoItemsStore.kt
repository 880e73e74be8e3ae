/*
 * Holds the current promo item list, which starts empty, and replaces it through the inherited
 * update whenever updatePromoItems is called.
 */
package app.promo

import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext
import ui.promo.PromoItem

internal class PromoItemsStore(coroutineContext: CoroutineContext) :
    DependentValueState<List<PromoItem>>(
        emptyList(),
        emptyList(),
        coroutineContext,
    ), PromoItemsUpdater {
    override suspend fun updatePromoItems(promoItems: List<PromoItem>) {
        update(promoItems)
    }
}
