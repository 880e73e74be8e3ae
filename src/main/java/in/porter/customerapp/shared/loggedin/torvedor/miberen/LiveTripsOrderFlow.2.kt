package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.LiveOrderBundle
import hm0.OrderData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveTripsOrderFlow(
    private val flow: Flow<LiveOrderBundle>,
) : Flow<OrderData.LiveOrder> {

    /**
     * Each collect re-collects the upstream flow, emitting one live order per bundle.
     */
    override suspend fun collect(collector: FlowCollector<OrderData.LiveOrder>) {
        flow.collect(LiveTripsOrderCollector(collector))
    }
}
