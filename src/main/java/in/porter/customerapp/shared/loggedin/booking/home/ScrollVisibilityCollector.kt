/*
 * Handles a home section seen while scrolling: offers logs analytics and emits true on
 * loadingState, promotions are marked visible in screen state, and other sections are ignored.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import homedata.ContentDescriptions
import homedata.toViewSections

internal class ScrollVisibilityCollector(private val interactor: HomeInteractor) {

    /**
     * Only the section name is read here; the visibility flag in first is not checked.
     */
    suspend operator fun invoke(viewSectionsData: Pair<Boolean, String>) {
        val viewName = viewSectionsData.second
        val viewSections = viewName.toViewSections()

        when (viewSections) {
            ContentDescriptions.OFFERS -> {
                interactor.analytics.onScrollOffersCarouselVisible()
                interactor.loadingState.tryEmit(true)
            }
            ContentDescriptions.PROMOTIONS -> {
                interactor.homeScreenState.updateIsPromotionsVisible(true)
            }
            else -> {
                // nothing to do
            }
        }

        // Runs after every section, including those the when ignores, passing the showHome3Point0
        // config value.
        interactor.pickupPlaceTapper
            .removeOnScrollListener(interactor.dependencies.appConfigRepo.lastValue.showHome3Point0)
    }
}
