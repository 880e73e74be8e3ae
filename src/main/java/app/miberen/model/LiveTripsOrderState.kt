/*
 * Models a live trip's phase as a closed set of states, each exposing its active order through
 * liveTripsOrder. The pick-up state wraps a not-started order and the destination state wraps a
 * started one, so callers can match on the state and read the narrower order type from the
 * subclass field.
 */
package app.miberen.model

import app.fare3.TripOrder.ActiveTripOrder
import app.fare3.TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder as NotStartedTripOrder
import app.fare3.TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder as StartedTripOrder

sealed class LiveTripsOrderState(open val liveTripsOrder: ActiveTripOrder?) {

    data class EnRouteToPickUp(val notStartedTripsOrder: NotStartedTripOrder) :
        LiveTripsOrderState(notStartedTripsOrder)

    data class EnRouteToDestination(val startedTripsOrder: StartedTripOrder) :
        LiveTripsOrderState(startedTripsOrder)

    // Carries no order, so hashing fails on the missing order.
    class EnRouteToWayPoint protected constructor() : LiveTripsOrderState(null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EnRouteToWayPoint) return false
            // Two instances compare equal only by their order, which the base constructor fixes at
            // null.
            return liveTripsOrder == other.liveTripsOrder
        }

        override fun hashCode(): Int = liveTripsOrder!!.hashCode()

        override fun toString(): String = "EnRouteToWayPoint(liveTripsOrder=$liveTripsOrder)"
    }
}
