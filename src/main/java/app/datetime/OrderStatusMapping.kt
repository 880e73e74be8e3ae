package app.datetime

import app.fare3.TripOrder

/**
 * The when has no else, so a new TripOrder subtype will not compile until it gets a status here.
 * Note that EndedTripOrder maps to "completed".
 */
internal fun TripOrder.toOrderStatus(): String {
    return when (this) {
        is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripOrder -> {
            "trip_started"
        }
        is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripOrder -> {
            "trip_not_started"
        }
        is TripOrder.ActiveTripOrder.UnallocatedTripOrder -> {
            "unallocated"
        }
        is TripOrder.ActiveTripOrder.CyteFenOrder -> {
            "drafted"
        }
        is TripOrder.ClosedTripOrder.CancelledTripOrder -> {
            "cancelled"
        }
        is TripOrder.ClosedTripOrder.EndedTripOrder -> {
            "completed"
        }
    }
}
