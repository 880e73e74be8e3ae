/*
 * Turns each location details state from upstream into a location state through a private
 * collector, giving Unavailable while the map is not idle and otherwise the handler's status for
 * the current place info.
 */
package app.location.details

import app.location7.LocationState
import app.location8.LocationDetailsState
import `in`.porter.customerapp.shared.loggedin.locationdetails.LocationDetailsInteractor.AttachLocationDetailsBottomHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the incoming location details state into an address status
 */
class AddressStatusMapFlow(
    private val upstream: Flow<LocationDetailsState>,
    private val handler: AttachLocationDetailsBottomHandler,
) : Flow<LocationState> {
    override suspend fun collect(collector: FlowCollector<LocationState>) {
        // Each collect call starts its own upstream collection with a new wrapping collector.
        upstream.collect(AddressStatusMapCollector(collector, handler))
    }

    private class AddressStatusMapCollector(
        private val collector: FlowCollector<LocationState>,
        private val handler: AttachLocationDetailsBottomHandler,
    ) : FlowCollector<LocationDetailsState> {

        override suspend fun emit(value: LocationDetailsState) {
            // Exactly one value goes out per value in, and the handler is asked only once the map
            // is idle.
            val locationState = (if (value.isMapIdle.not()) {
                LocationState.Unavailable
            } else {
                handler.getAddressStatusWhenMapIsIdle(value.placeInfo)
            })
            collector.emit(locationState)
        }
    }
}
