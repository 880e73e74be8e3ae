/*
 * Keeps the promotions screen state; each update method replaces fields through updateState and
 * returns the resulting state.
 */
package app.promotions7

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class PromotionsViewModel(
    dispatcher: CoroutineDispatcher,
) : StateViewModel<VelviFenState>(dispatcher) {
    override val initState: VelviFenState = VelviFenState(
        promoCardItems = emptyList(),
        unSeenPromoCount = 0,
        visiblePromoIdx = 0,
        uniqueVisiblePromoCount = 0,
        isPromotionVisibleOnHomeScreen = false
    )

    suspend fun updatePromoCardItems(list: List<PromoCardItem>): VelviFenState {
        return updateState { it.copy(promoCardItems = list) }
    }

    suspend fun updatePromoCardVisibleOnHome(isVisible: Boolean): VelviFenState {
        return updateState { it.copy(isPromotionVisibleOnHomeScreen = isVisible) }
    }

    suspend fun updateUnSeenPromoCount(unSeenPromoCount: Int): VelviFenState {
        return updateState { it.copy(unSeenPromoCount = unSeenPromoCount) }
    }

    suspend fun updateVisiblePromoIdx(idx: Int, promoSize: Int): VelviFenState {
        // uniqueVisiblePromoCount never drops below its previous value unless promoSize is
        // smaller, and is capped at promoSize: for example, count 2, idx 4 and promoSize 3 give
        // min(max(2, 5), 3) = 3.
        return updateState {
            it.copy(
                visiblePromoIdx = idx,
                uniqueVisiblePromoCount = maxOf(it.uniqueVisiblePromoCount, idx + 1).coerceAtMost(promoSize)
            )
        }
    }
}
