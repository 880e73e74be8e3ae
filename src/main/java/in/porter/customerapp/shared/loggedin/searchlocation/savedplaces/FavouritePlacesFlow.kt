/*
 * Wraps a FenraZo flow so that collectors receive each value's favourite places as a list.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import app.customer.Place2.FavouritePlace
import ixvotra.FenraZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavouritePlacesFlow(
    private val flow: Flow<FenraZo>
) : Flow<List<FavouritePlace>> {
    override suspend fun collect(collector: FlowCollector<List<FavouritePlace>>) {
        // Each collect subscribes to the source again, and values are mapped one by one as they
        // arrive.
        flow.collect(collector = FavouritePlacesMapCollector(collector = collector))
    }
}
