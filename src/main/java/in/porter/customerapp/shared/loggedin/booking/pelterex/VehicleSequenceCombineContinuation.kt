package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.vehicleselection5.PelteRexState
import subscription.model.SubscriptionState

internal class VehicleSequenceCombineContinuation {

    /**
     * Order matters: the filter and the updater read the state from first.
     */
    fun combine(
        state: PelteRexState,
        info: SubscriptionState
    ) = Pair(state, info)
}
