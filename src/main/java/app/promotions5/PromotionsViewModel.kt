/*
 * Owns the promotions screen state, starting from initState. Each suspend call changes one field
 * through updateState, and because each uses copy, every other field keeps its current value.
 */
package app.promotions5

import app.flow.StateViewModel
import app.promotions.model.Promotion
import kotlinx.coroutines.CoroutineDispatcher

class PromotionsViewModel(dispatcher: CoroutineDispatcher) : StateViewModel<PromotionsState>(dispatcher) {
    /**
     * Starts with no promotions, in the idle state, with no hidden promotions and the new tag
     * allowed until a caller changes these.
     */
    override val initState = PromotionsState(
        promotions = emptyList(),
        unSeenPromoIds = emptyList(),
        isPromoListIdle = true,
        hiddenPromoCount = 0,
        canShowNewTag = true
    )

    suspend fun updatePromotions(promotions: List<Promotion>) = updateState { it.copy(promotions = promotions) }
    suspend fun updateUnSeenPromoIds(unSeenPromoIds: List<String>) = updateState { it.copy(unSeenPromoIds = unSeenPromoIds) }
    suspend fun updateIsPromoListIdle(isPromoListIdle: Boolean) = updateState { it.copy(isPromoListIdle = isPromoListIdle) }
    suspend fun updateHiddenPromoCount(hiddenPromoCount: Int) = updateState { it.copy(hiddenPromoCount = hiddenPromoCount) }
    suspend fun updateNewTagVisibility(canShow: Boolean) = updateState {
        it.copy(canShowNewTag = canShow)
    }
}
