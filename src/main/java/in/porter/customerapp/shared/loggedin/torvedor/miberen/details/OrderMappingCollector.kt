/*
 * Forwards only the order from each details state to a wrapped collector; OrderMappingFlow uses it
 * for every collected state.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.alnezo.MibeRenDetailsState
import app.fare3.LiveOrder
import kotlinx.coroutines.flow.FlowCollector

class OrderMappingCollector(private val collector: FlowCollector<LiveOrder>) :
    FlowCollector<MibeRenDetailsState> {
    override suspend fun emit(value: MibeRenDetailsState) {
        collector.emit(value.order)
    }
}
