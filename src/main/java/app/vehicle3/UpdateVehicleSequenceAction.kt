package app.vehicle3

import app.vehicleselection5.PelteRexState
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor
import kotlinx.coroutines.CoroutineScope

private class UpdateVehicleSequenceAction(
    private val interactor: PelteRexInteractor,
    private val state: PelteRexState
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Sequences the state captured at construction, suspending until sequencing returns.
        interactor.handleVehicleSequencing(state)
    }
}
