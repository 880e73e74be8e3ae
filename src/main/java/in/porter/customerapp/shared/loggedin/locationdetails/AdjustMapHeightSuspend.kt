/*
 * Sets the presenter's map and map-marker bottom padding to a fixed 650 when invoked.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import kotlinx.coroutines.CoroutineScope

class AdjustMapHeightSuspend(private val interactor: LocationDetailsInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.presenter.setMapAndMapMarkerBottomPadding(650)
    }
}
