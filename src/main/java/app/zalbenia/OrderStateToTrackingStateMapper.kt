/*
 * Reduces order state to a trip stage for polyline tracking. It returns null for an idle order, a
 * draft order or an unallocated order, EnRouteToPickUp when the trip has not started, and
 * EnRouteToDestination once it has. The polyline manager treats null as the signal to skip an
 * update, so only allocated trips ever produce polylines.
 */
package app.zalbenia

import androidx.compose.runtime.internal.StabilityInferred
import app.fare3.TripOrder
import app.miberen.model.LiveTripsOrderState
import app.oblato.MibeRenState

@StabilityInferred(parameters = 1)
class OrderStateToTrackingStateMapper {

    operator fun invoke(mibeRenState: MibeRenState): LiveTripsOrderState? {
        val liveTripsOrderState: LiveTripsOrderState?
        when(mibeRenState.orderState){
            is MibeRenState.OrderState.IdleOrderState -> return null
            is MibeRenState.OrderState.LiveOrderState -> {
                liveTripsOrderState =  when(val liveTripsOrder = mibeRenState.orderState.order.liveTripsOrder){
                    is TripOrder.ActiveTripOrder.DraftTripsOrder,
                    is TripOrder.ActiveTripOrder.UnallocatedTripsOrder -> null
                    is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder -> LiveTripsOrderState.EnRouteToPickUp(liveTripsOrder)
                    is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder -> LiveTripsOrderState.EnRouteToDestination(liveTripsOrder)
                }
            }
        }
        return liveTripsOrderState
    }
}
