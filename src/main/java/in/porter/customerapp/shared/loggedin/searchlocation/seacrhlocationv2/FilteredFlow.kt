/*
 * Wraps a flow of place lists so that every collection subscribes upstream again through a
 * FilteredFlowCollector, which drops empty lists before they reach the caller.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.customer.Place2 as Place

internal class FilteredFlow(
    private val flow: Flow<List<Place>>
) : Flow<List<Place>> {
    override suspend fun collect(collector: FlowCollector<List<Place>>) {
        flow.collect(
            collector = FilteredFlowCollector(collector)
        )
    }
}
