/*
 * Gathers map and form state in one immutable value: marker, ripple, polyline, current location,
 * an optional place error and the order's edit state.
 */
package app.editorder.vm

import `in`.porter.customerapp.shared.model.PorterLocation
import zallelix.ZalleLix

data class LocationDetailsVM(
    val markerInfo: String?,
    val showPinRipple: Boolean,
    val mapMarker: LocationMarker,
    val zalleLixList: List<ZalleLix>,
    val polylineLocations: List<PorterLocation>,
    val currLocation: PorterLocation?,
    val useExpandMapIcon: Boolean?,
    val showLocationDetailsFormContainer: Boolean,
    val placeError: PlaceErrorVM?,
    val editOrderVM: EditOrderVM
)
