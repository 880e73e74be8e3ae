/*
 * Inputs for the promotions-card interactor: flows of card items, unseen count and home
 * visibility, plus a header flag and a state listener.
 */
package app.cards

import app.analytics9.ChildStateListener
import app.promotions7.PromoCardItem
import kotlinx.coroutines.flow.Flow

data class VelviFenParams(
    val promosCardItemsStream: Flow<List<PromoCardItem>>,
    val unSeenPromoCountStream: Flow<Int>,
    val showPromotionsHeader: Boolean,
    val isPromotionsVisibleOnHomeScreen: Flow<Boolean>,
    val screenStateEventTracker: ChildStateListener,
)
