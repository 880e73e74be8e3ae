package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import tripstate.TripDetailScreenState

internal class OrderPresenceCheck {
    /**
     * False until the state holds an order; nothing else is checked.
     */
    suspend operator fun invoke(state: TripDetailScreenState) = state.order != null
}
