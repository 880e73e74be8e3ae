/*
 * Fetches unseen promo IDs from the given handler and stores them through the interactor's
 * reducer.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

internal suspend fun PromotionsInteractor.refreshSeenPromosCoroutine(readHandler: PromotionsInteractor.RefreshSeenPromosHandler) {
    reducer.updateUnSeenPromoIds(readHandler.getUnSeenPromoIds())
}
