/*
 * Detaches vehicle info through the interactor's router; without operator, invoke must be called
 * by name.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class VehicleInfoDoneContinuation(
    private val interactor: MibeRenInteractor
) {
    suspend fun invoke(scope: CoroutineScope) = with(scope) {
        with(interactor.router) {
            detachVehicleInfo()
        }
    }
}
