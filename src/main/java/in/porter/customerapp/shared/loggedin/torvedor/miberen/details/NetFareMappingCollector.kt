/*
 * Forwards each live order's estimated bill net fare to a wrapped collector; NetFareFlow uses it
 * for each collected order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.LiveOrder
import kotlinx.coroutines.flow.FlowCollector

class NetFareMappingCollector(private val collector: FlowCollector<Double>) :
    FlowCollector<LiveOrder> {
    override suspend fun emit(value: LiveOrder) {
        collector.emit(value.liveTripsOrder.estimatedFareDetails.billDetails.netFare)
    }
}
