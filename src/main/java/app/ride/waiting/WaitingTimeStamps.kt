/*
 * Millisecond timestamps for a trip's arrivals, start and end, plus optional mid-route waypoints;
 * callers store 0 for an unrecorded time.
 */
package app.ride.waiting

import app.fare3.TripOrder

internal data class WaitingTimeStamps(
    val markArrivePickupTime: Long,
    val markArriveDropTime: Long,
    val tripStartedTime: Long,
    val tripEndedTime: Long,
    val midWaypoints: List<TripOrder.ActiveTripOrder.InProgressTripOrder.MidWaypoint>?,
)
