package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.customer.Place2 as Place
import app.location7.LocationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the loaded addresses whose place is a favourite place.
private class PlaceFlow(
    private val flow: Flow<LocationState.LoadedAddress>
) : Flow<LocationState.LoadedAddress> {
    override suspend fun collect(collector: FlowCollector<LocationState.LoadedAddress>) {
        // Loaded addresses for any other kind of place are dropped, and collection ends only when
        // the upstream flow ends.
        flow.collect { state ->
            if (state.place is Place.FavouritePlace) collector.emit(state)
        }
    }

}
