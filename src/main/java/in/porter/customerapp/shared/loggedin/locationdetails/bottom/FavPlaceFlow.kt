/*
 * Maps each loaded address from upstream to its place, cast to a favourite place.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.location7.LocationState as AddressStatus
import app.customer.Place2 as Place
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavPlaceFlow(private val upstream: Flow<AddressStatus.LoadedAddress>):
    Flow<Place.FavouritePlace> {
    override suspend fun collect(collector: FlowCollector<Place.FavouritePlace>) {
        upstream.collect{
            // A place of any other kind makes the cast throw and ends collection.
            collector.emit(it.place as Place.FavouritePlace)
        }
    }
}
