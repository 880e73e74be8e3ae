package tripstatus

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import app.fare3.TripOrder
import tripstatus.TripStatus

/**
 * Exhaustive over the sealed response, with no else. Not-started and started orders both show as
 * LIVE. Draft orders show as UPCOMING.
 */
fun TripOrderResponse.toTripStatus(): TripStatus = when (this) {
    is TripOrderResponse.UnAllocatedOrder -> TripStatus.SEARCHING
    is TripOrderResponse.NotStartedOrder -> TripStatus.LIVE
    is TripOrderResponse.StartedOrder -> TripStatus.LIVE
    is TripOrderResponse.DraftOrder -> TripStatus.UPCOMING
    is TripOrderResponse.EndedOrder -> TripStatus.COMPLETED
    is TripOrderResponse.CancelledOrder -> TripStatus.CANCELLED
}

/**
 * Same mapping as the response version above. Keep the two in step so one trip gets the same
 * status either way.
 */
fun TripOrder.toTripStatus(): TripStatus = when (this) {
    is TripOrder.ActiveTripOrder.UnallocatedTripOrder -> TripStatus.SEARCHING
    is TripOrder.ActiveTripOrder.AllocatedTripOrder.NotStartedTripOrder -> TripStatus.LIVE
    is TripOrder.ActiveTripOrder.AllocatedTripOrder.StartedTripOrder -> TripStatus.LIVE
    is TripOrder.ActiveTripOrder.CyteFenOrder -> TripStatus.UPCOMING
    is TripOrder.ClosedTripOrder.EndedTripOrder -> TripStatus.COMPLETED
    is TripOrder.ClosedTripOrder.CancelledTripOrder -> TripStatus.CANCELLED
}
