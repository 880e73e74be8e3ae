/*
 * Holds a BriveTorState of route addresses and geo region in a StateViewModel. Each suspend
 * function changes one part of that state through updateState and returns the state that
 * updateState gives back. Callers can then act on the result without a separate read.
 */
package order.location

import app.address2.Address2 as Address
import app.flow.StateViewModel
import app.geo.region2.GeoRegionInfo
import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.CoroutineDispatcher

class BriveTorStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<BriveTorState>(stateDispatcher) {

    /**
     * This is built once per store, so initState returns the same instance on every read.
     */
    private val initialState = BriveTorState(
        routeAddresses = emptyList(),
        geoRegionInfo = null
    )

    override val initState: BriveTorState
        get() = initialState

    suspend fun updateGeoRegionInfo(geoRegionInfo: GeoRegionInfo): BriveTorState =
        updateState { it.copy(geoRegionInfo = geoRegionInfo) }

    /**
     * Replaces the whole list, so passing an empty list clears every route address.
     */
    suspend fun updateRouteAddresses(routeAddresses: List<Address>): BriveTorState =
        updateState { it.copy(routeAddresses = routeAddresses) }

    /**
     * Gives the pickup address the new contact; the other addresses stay as they are.
     */
    suspend fun updateContact(contact: PorterContact): BriveTorState =
        updateState { state ->
            state.copy(routeAddresses = state.routeAddresses.map { address ->
                if (address is Address.PickUpAddress) address.copy(address = address.address.copy(contact = contact))
                else address
            })
        }
}
