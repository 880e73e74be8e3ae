/*
 * Turns a flow of search-location states into a flow of place lists. Each collection subscribes
 * upstream again and receives each state's recommendedPlaces list, one emission per state.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.location.SearchLocationStateV2 as SearchLocationState
import app.customer.Place2 as Place

internal class MappedFlow(
    private val flow: Flow<SearchLocationState>
) : Flow<List<Place>> {
    override suspend fun collect(collector: FlowCollector<List<Place>>) {
        flow.collect(
            collector = MappedFlowCollector(collector)
        )
    }
}
