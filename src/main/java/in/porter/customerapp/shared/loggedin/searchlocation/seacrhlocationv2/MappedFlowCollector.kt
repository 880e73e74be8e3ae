package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.flow.FlowCollector
import search.location.SearchLocationStateV2 as SearchLocationState
import app.customer.Place2 as Place

/**
 * Each value must be a SearchLocationState at runtime, whatever T is, and its recommendedPlaces
 * list is passed on unfiltered.
 */
internal class MappedFlowCollector<T>(
    private val collector: FlowCollector<List<Place>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            value = (value as SearchLocationState).recommendedPlaces
        )
    }
}
