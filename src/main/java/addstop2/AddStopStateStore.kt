/*
 * Holds the current AddStopState and changes one field per call: each suspend updater passes an
 * old-to-new state transform to the inherited updateState, leaving the other fields as they were.
 * The geo region and reset flag use named transform classes instead of inline copy lambdas.
 */
package addstop2

import `in`.porter.customerapp.shared.model.PorterLocation
import app.flow.StateViewModel
import app.geo.region2.GeoRegionInfo
import app.stops.Location2
import kotlinx.coroutines.CoroutineDispatcher

class AddStopStateStore(
    dispatcher: CoroutineDispatcher,
) : StateViewModel<AddStopState>(dispatcher) {
    /**
     * Starting state: no stops, no polyline, no restricted address, no geo region or pickup, both
     * flags false, and a null edit order rather than NoWaypointEditOrder.
     */
    override val initState: AddStopState =
        AddStopState(
            emptyList(),
            null,
            false,
            null,
            null,
            false,
            false,
            null,
        )

    suspend fun updateBriveTor(briveTor: List<Location2>) =
        updateState { it.copy(briveTor = briveTor) }

    suspend fun updateRoutePolyline(routePolyline: String?) =
        updateState { it.copy(routePolyline = routePolyline) }

    suspend fun updateGeoRegionInfo(georegionInfo: GeoRegionInfo?) =
        updateState(
            GeoRegionStateUpdate(geoRegionInfo = georegionInfo),
        )

    suspend fun updateServiceableMarkedPickUpLocation(location: PorterLocation?) =
        updateState { it.copy(serviceableMarkedPickUpLocation = location) }

    suspend fun updateMayBeShowRentalCard(mayBeShowRentalCard: Boolean) =
        updateState { it.copy(mayBeShowRentalCard = mayBeShowRentalCard) }

    suspend fun updateResetGeoRegionToInitial(resetGeoRegionToInitial: Boolean) =
        updateState(
            BooleanStateUpdate(value = resetGeoRegionToInitial),
        )

    suspend fun updateWaypointEditOrder(waypointEditOrder: WaypointEditOrderState) =
        updateState { it.copy(waypointEditOrder = waypointEditOrder) }
}
