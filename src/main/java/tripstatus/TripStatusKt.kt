/*
 * Maps two order models onto the shared TripStatus, one extension per model, so a screen can show
 * a status from either the response or the domain order. Each when lists subtypes with no else
 * branch, so as an expression it compiles only while every subtype is covered, and a new subtype
 * must get a status here.
 */
package tripstatus

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import app.fare3.TripOrder
import tripstatus.TripStatus

/**
 * Exhaustive over the sealed response, with no else. Not-started and started orders both show as
 * LIVE, as do booked, breached and outstation orders. Draft orders show as UPCOMING.
 */
fun TripOrderResponse.toTripStatus(): TripStatus = when (this) {
    is TripOrderResponse.UnAllocatedOrder -> TripStatus.SEARCHING
    is TripOrderResponse.NotStartedOrder -> TripStatus.LIVE
    is TripOrderResponse.StartedOrder -> TripStatus.LIVE
    is TripOrderResponse.DraftOrder -> TripStatus.UPCOMING
    is TripOrderResponse.EndedOrder -> TripStatus.COMPLETED
    is TripOrderResponse.CancelledOrder -> TripStatus.CANCELLED
    is TripOrderResponse.BookingOrder -> TripStatus.SEARCHING
    is TripOrderResponse.BookedOrder -> TripStatus.LIVE
    is TripOrderResponse.BreachedOrder -> TripStatus.LIVE
    is TripOrderResponse.OutstationOrder -> TripStatus.LIVE
    is TripOrderResponse.CompletedOrder -> TripStatus.COMPLETED
}

/**
 * Domain counterpart of the response mapping with six subtypes; it has no booking, booked,
 * breached, outstation or completed cases, and ended orders give COMPLETED.
 */
fun TripOrder.toTripStatus(): TripStatus = when (this) {
    is TripOrder.ActiveTripOrder.UnallocatedTripsOrder -> TripStatus.SEARCHING
    is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder -> TripStatus.LIVE
    is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder -> TripStatus.LIVE
    is TripOrder.ActiveTripOrder.DraftTripsOrder -> TripStatus.UPCOMING
    is TripOrder.ClosedTripOrder.EndedTripsOrder -> TripStatus.COMPLETED
    is TripOrder.ClosedTripOrder.CancelledTripsOrder -> TripStatus.CANCELLED
}
