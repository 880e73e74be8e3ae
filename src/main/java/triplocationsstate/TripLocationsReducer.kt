package triplocationsstate

import app.fare3.TripOrder.ActiveTripOrder
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Starts from the order the card was opened with and the add-stop view closed.
 */
class TripLocationsReducer(
    private val initialOrder: ActiveTripOrder,
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<TripLocationsState>(stateDispatcher) {

    override val initState: TripLocationsState
        get() = TripLocationsState(order = initialOrder, wayPointViewExpanded = false)

    suspend fun updateOrder(order: ActiveTripOrder) = updateState { it.copy(order = order) }

    suspend fun updateWayPointViewExpanded(expanded: Boolean) =
        updateState { it.copy(wayPointViewExpanded = expanded) }
}
