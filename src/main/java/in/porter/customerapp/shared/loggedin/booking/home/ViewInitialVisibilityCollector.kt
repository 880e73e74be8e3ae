/*
 * Logs the offers carousel's initial visibility once, then sets the interactor's first-load flag
 * so later offers events are skipped; other sections are ignored.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import homedata.ContentDescriptions
import homedata.toViewSections

internal class ViewInitialVisibilityCollector(private val interactor: HomeInteractor) {

    suspend operator fun invoke(viewSectionsData: Pair<Boolean, String>) {
        val isVisible = viewSectionsData.first
        val viewName = viewSectionsData.second
        val viewSections = viewName.toViewSections()

        when (viewSections) {
            ContentDescriptions.OFFERS -> {
                // For example, offers pairs with visibility false and then true log only false,
                // because the first one sets isFirstLoadDone.
                if (!interactor.isFirstLoadDone) {
                    interactor.analytics.initialOffersCarouselVisible(isVisible)
                    interactor.isFirstLoadDone = true
                }
            }
            else -> {
                // nothing to do
            }
        }
    }
}
