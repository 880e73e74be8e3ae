/*
 * Maps an active trip order to the chat state shown for it.
 */
package app.torvedor

import app.chat3.ChatState
import app.fare3.TripOrder

internal object TripStatusMapper {
    operator fun invoke(liveTripsOrder: TripOrder.ActiveTripOrder): ChatState {
        // Unallocated, draft and not-started orders map to ActiveOpen, and started orders map to
        // ActiveClosed.
        return when (liveTripsOrder) {
            is TripOrder.ActiveTripOrder.UnallocatedTripsOrder,
            is TripOrder.ActiveTripOrder.DraftTripsOrder,
            is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder,
            -> ChatState.ActiveState.ActiveOpen
            is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder -> ChatState.ActiveState.ActiveClosed
        }
    }
}
