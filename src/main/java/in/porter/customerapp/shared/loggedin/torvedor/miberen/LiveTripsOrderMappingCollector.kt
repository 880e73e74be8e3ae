/*
 * Turns each live order state into its order's liveTripsOrder and forwards it. Every input
 * produces exactly one emission, so nothing is filtered.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.TripOrder.ActiveTripOrder
import app.oblato.MibeRenState
import kotlinx.coroutines.flow.FlowCollector

internal class LiveTripsOrderMappingCollector(
    private val collector: FlowCollector<ActiveTripOrder>
) : FlowCollector<MibeRenState.OrderState.LiveOrderState> {
    override suspend fun emit(value: MibeRenState.OrderState.LiveOrderState) {
        collector.emit(value = value.order.liveTripsOrder)
    }
}
