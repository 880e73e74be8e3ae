/*
 * Turns each home order emitted upstream into its pickup place and forwards only that.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import app.customer.Place2
import homeorder.HomeOrder
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceabilityPickupCollector(
    private val collector: FlowCollector<Place2?>
) : FlowCollector<HomeOrder> {
    override suspend fun emit(value: HomeOrder) {
        // A null pickup place is forwarded downstream unchanged.
        collector.emit(value.pickupPlace)
    }
}
