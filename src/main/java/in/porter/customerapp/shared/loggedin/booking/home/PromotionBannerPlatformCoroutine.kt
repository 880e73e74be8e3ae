/*
 * Reacts to a list of campaigns by recomputing promotions banner visibility from the latest app
 * config, with the home banner flag fixed to true.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import `in`.porter.customerapp.shared.loggedin.promotions.data.model.Campaign

internal class PromotionBannerPlatformCoroutine(
    private val handler: HomeInteractor.PromotionsBannerVisibilityHandler,
    private val interactor: HomeInteractor
) {
    /**
     * The campaigns are not read, so any list, even an empty one, triggers the same recomputation.
     */
    suspend operator fun invoke(campaigns : List<Campaign>) {
        handler.handlePromotionsBannerVisibility(
            shouldShowBanner = handler.canShowPromotionsBanner(
                config = interactor.dependencies.appConfigRepo.lastValue,
                canShowHomePromotionsBanner = true
            )
        )
    }
}
