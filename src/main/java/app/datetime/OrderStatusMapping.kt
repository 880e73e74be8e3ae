package app.datetime

import app.fare3.TripOrder

/**
 * The when has no else, so a new TripOrder subtype will not compile until it gets a status here.
 * Note that EndedTripsOrder maps to "completed".
 */
internal fun TripOrder.toOrderStatus(): String {
    return when (this) {
        is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder -> {
            "trip_started"
        }
        is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder -> {
            "trip_not_started"
        }
        is TripOrder.ActiveTripOrder.UnallocatedTripsOrder -> {
            "unallocated"
        }
        is TripOrder.ActiveTripOrder.DraftTripsOrder -> {
            "drafted"
        }
        is TripOrder.ClosedTripOrder.CancelledTripsOrder -> {
            "cancelled"
        }
        is TripOrder.ClosedTripOrder.EndedTripsOrder -> {
            "completed"
        }
    }
}
