/*
 * Immutable snapshot of the location-details screen that the store replaces through copy: input
 * stage, requested location type, map and place status, error flags and optional edit-order
 * settings.
 */
package app.location8

import `in`.porter.customerapp.shared.model.PorterLocation
import app.booking.options.LocationTarget
import app.location7.Stage

data class LocationDetailsState constructor(
    val currInput: Stage,
    val requestedLocationType: LocationTarget,
    val isLocationTypeSet: Boolean,
    val currLocation: PorterLocation?,
    val placeInfo: PlaceInfo?,
    val isMapIdle: Boolean,
    val temporaryGeoRegionData: TemporaryGeoRegionData,
    val canShowPickupError: Boolean,
    val isMapMovedOnce: Boolean,
    val canShowRetryError: Boolean,
    val editOrderLocationDetails: EditOrderLocationDetails?
)
