/*
 * Sends a vehicle-info-clicked tracking event for the position given at construction, whatever
 * coroutine scope is passed to invoke.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

import kotlinx.coroutines.CoroutineScope

internal class VehicleInfoTrackContinuation(
    private val interactor: VehicleSelectionInteractor,
    private val position: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.analytics.trackVehicleInfoClicked(position)
    }
}
