/*
 * Refreshes the offers repo for the current geo region id.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor

suspend fun refreshOffersCarousel(interactor: LoggedInInteractor) {
    interactor.offersRepo.refresh(interactor.geoRegionRepo.geoRegionId)
}
