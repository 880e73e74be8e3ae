/*
 * Sends a list of promotion impression IDs to the promotions service for recording.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

internal suspend fun PromotionsInteractor.promoImpressionLoggingCoroutine(impressionIds: List<String>) {
    promotionsService.recordImpression(impressionIds)
}
