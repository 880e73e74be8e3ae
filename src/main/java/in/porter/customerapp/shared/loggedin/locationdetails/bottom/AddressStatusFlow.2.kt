/*
 * Maps each upstream bottom-sheet state to its address status, cast to a loaded address.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.location7.LocationState as AddressStatus
import app.location6.LocationDetailsBottomState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressStatusFlow(private val upstream: Flow<LocationDetailsBottomState>) :
    Flow<AddressStatus.LoadedAddress> {
    override suspend fun collect(collector: FlowCollector<AddressStatus.LoadedAddress>) {
        upstream.collect{
            // Any other status makes the cast throw, ending collection with a ClassCastException.
            collector.emit(it.addressStatus as AddressStatus.LoadedAddress)
        }
    }
}
