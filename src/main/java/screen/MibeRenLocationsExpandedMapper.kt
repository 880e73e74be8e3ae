package screen

import app.flow.StringAwareBase
import app.miberen.expanded.LocationsStrings
import app.miberen.expanded.MibeRenLocationsExpandedParams
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import state.MibeRenLocationsExpandedState

/**
 * Lists the pickup, the stops numbered from 1 in route order, and the drop.
 */
class MibeRenLocationsExpandedMapper :
    StringAwareBase<MibeRenLocationsExpandedParams, MibeRenLocationsExpandedState, MibeRenLocationsExpandedViewModel>() {

    override fun map(
        params: MibeRenLocationsExpandedParams,
        state: MibeRenLocationsExpandedState
    ): MibeRenLocationsExpandedViewModel {
        val items = listOf(WaypointItem.PickUp(params.pickup.addressText(), params.pickup.contact.name)) +
            params.waypoints.mapIndexed { index, waypoint ->
                WaypointItem.WayPoint(index + 1, waypoint.addressText(), waypoint.contact.name)
            } +
            WaypointItem.DropOff(params.dropOff.addressText(), params.dropOff.contact.name)
        return MibeRenLocationsExpandedViewModel(
            headerText = str(LocationsStrings.title),
            briveTorVM = items
        )
    }

    // "Flat 2" and "12 Main St" give "Flat 2, 12 Main St"; without an address the landmark is shown.
    private fun TripPlaceAddress.addressText(): String {
        val doorStep = place.doorStepAddress?.plus(", ") ?: ""
        return "$doorStep${place.address ?: place.landmarkAddress}"
    }
}
