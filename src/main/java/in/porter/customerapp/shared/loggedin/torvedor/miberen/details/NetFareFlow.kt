/*
 * Turns a stream of live orders into a stream of their net fares, mapping each order as it is
 * collected.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.LiveOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetFareFlow(private val flow: Flow<LiveOrder>) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        flow.collect(NetFareMappingCollector(collector = collector))
    }
}
