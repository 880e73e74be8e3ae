/*
 * Keeps the current Promotions as DependentValueState, starting with an empty list. refresh loads
 * a page from the service through callAndUpdate, and markPromoItemsSeen changes the stored value
 * locally.
 */
package app.promotions4

import app.promotions.model.Promotions
import app.promotions2.PromotionsRepository
import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

internal class PromotionsRepoImpl(
    coroutineContext: CoroutineContext,
    initValue: Promotions = Promotions(promotions = listOf(), trackingPromotions = null),
    private val promotionsService: PromotionsRepository
) : DependentValueState<Promotions>(listOf(), initValue, coroutineContext), PromotionsRepo {

    override suspend fun refresh(page: Int?, pageToken: String) {
        callAndUpdate {
            promotionsService.getPromotions(page, pageToken)
        }
    }

    override fun markPromoItemsSeen(seenPromoIds: List<String>) {
        // Marks matching promotions as seen and leaves the rest as they are, so ids that are not
        // stored have no effect; with ["a"] and promotions a and b, only a gets isSeen true.
        val promotions = lastValue.promotions.map {
            if (seenPromoIds.contains(it.id)) {
                it.copy(isSeen = true)
            } else {
                it
            }
        }
        update(lastValue.copy(promotions = promotions))
    }
}
