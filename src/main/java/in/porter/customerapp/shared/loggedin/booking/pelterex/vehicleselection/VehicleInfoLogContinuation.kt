/*
 * Logs a vehicle-info tap through analytics, using the position captured when this continuation
 * was constructed.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

import kotlinx.coroutines.CoroutineScope

internal class VehicleInfoLogContinuation(
    private val interactor: VehicleSelectionInteractor,
    private val position: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.analytics.logVehicleInfoTap(position)
    }
}
