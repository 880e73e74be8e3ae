/*
 * Exposes the order from each details state as a flow; every collect starts its own collection of
 * the source states.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.alnezo.MibeRenDetailsState
import app.fare3.LiveOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderMappingFlow(private val flow: Flow<MibeRenDetailsState>) : Flow<LiveOrder> {
    override suspend fun collect(collector: FlowCollector<LiveOrder>) {
        flow.collect(OrderMappingCollector(collector = collector))
    }
}
