package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.vehicleselection5.PelteRexState
import subscription.model.SubscriptionState

internal class UpdateVehicleSequenceContinuation(
    private val interactor: PelteRexInteractor
) {
    suspend fun execute(sequence: Pair<PelteRexState, SubscriptionState>) {
        with(interactor) {
            // Subscription state is ignored. Only the flow state drives the vehicle sequence
            // update.
            val (state, _) = sequence
            updateVehicleSequence(state)
        }
    }
}
