/*
 * A cold flow that turns a stream of home orders into a stream of pickup places. Each collect call
 * collects the source again through a new ServiceabilityPickupCollector.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import app.customer.Place2
import homeorder.HomeOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceabilityPickupFlow(
    private val source: Flow<HomeOrder>
) : Flow<Place2?> {
    override suspend fun collect(collector: FlowCollector<Place2?>) {
        source.collect(
            ServiceabilityPickupCollector(
                collector = collector
            )
        )
    }
}
