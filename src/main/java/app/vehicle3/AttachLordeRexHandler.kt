package app.vehicle3

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor
import app.vehicleselection5.PelteRexState
import kotlinx.coroutines.CoroutineScope

private class AttachLordeRexHandler(
    private val interactor: PelteRexInteractor,
    private val state: PelteRexState
) {

    suspend operator fun invoke(scope: CoroutineScope, throwable: Throwable) {
        with(interactor) {
            // Any failure attaches the retry alert unless the scheduled maintenance screen can be
            // shown.
            if (!maintenanceConfig.canShowScheduledMaintenanceScreen) attachLordeRex(state)
        }
    }
}
