/*
 * Wraps an upstream state flow as a filter; nothing runs until collect is called, and each collect
 * restarts the upstream.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.location6.LocationDetailsBottomState
import app.location7.LocationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the states whose address has loaded.
private class AddressStatusFlow(
    private val flow: Flow<LocationDetailsBottomState>
) : Flow<LocationDetailsBottomState> {
    override suspend fun collect(collector: FlowCollector<LocationDetailsBottomState>) {
        // States that do not match are dropped, not held for later.
        flow.collect { state ->
            if (state.addressStatus is LocationState.LoadedAddress) collector.emit(state)
        }
    }

}
