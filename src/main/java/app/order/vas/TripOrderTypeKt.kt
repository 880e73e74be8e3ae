/*
 * Maps each TripOrderResponse variant onto its TripOrderType.
 */
package app.order.vas

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse

fun TripOrderResponse.getTripOrderType(): TripOrderType {
    // This when is the return value and has no else, so it must cover every TripOrderResponse
    // subtype, and a new subtype fails compilation until it is mapped. DraftOrder is treated the
    // same as UnAllocatedOrder.
    return when (this) {
        is TripOrderResponse.UnAllocatedOrder -> TripOrderType.ActiveTripType.UnallocatedTripType
        is TripOrderResponse.NotStartedOrder -> TripOrderType.ActiveTripType.ScheduledTripType.NotStartedTripType
        is TripOrderResponse.StartedOrder -> TripOrderType.ActiveTripType.ScheduledTripType.StartedTripType
        is TripOrderResponse.CancelledOrder -> TripOrderType.FinishedTripType.CancelledTripType
        is TripOrderResponse.EndedOrder -> TripOrderType.FinishedTripType.EndedTripType
        is TripOrderResponse.DraftOrder -> TripOrderType.ActiveTripType.UnallocatedTripType
    }
}
