/*
 * Passes an app-config visibility flag for the promotions banner unchanged to the interactor's
 * visibility handler.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

internal class PromotionBannerAppConfigCoroutine(
    private val handler: HomeInteractor.PromotionsBannerVisibilityHandler
) {
    suspend operator fun invoke(canShowPromotionsBanner: Boolean) {
        handler.handlePromotionsBannerVisibility(canShowPromotionsBanner)
    }
}
