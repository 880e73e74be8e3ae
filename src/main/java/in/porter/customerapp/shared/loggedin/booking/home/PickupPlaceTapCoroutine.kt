/*
 * Starts two tracking coroutines on the interactor without waiting for them, then calls the
 * listener's onPickupRequest, so tracking does not hold up the request.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import kotlinx.coroutines.launch

internal class PickupPlaceTapCoroutine(private val interactor: HomeInteractor) {
    suspend operator fun invoke() {
        interactor.launch { interactor.PickupPlaceTrackLocationTapCoroutine()(this) }
        interactor.launch { interactor.PickupPlaceTrackLocationClickedCoroutine()(this) }
        interactor.listener.onPickupRequest()
    }
}
