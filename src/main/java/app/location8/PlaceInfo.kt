/*
 * Models the outcome of resolving a map location: either a valid place, or one of three unresolved
 * cases that keep only the location.
 */
package app.location8

import `in`.porter.customerapp.shared.model.PorterLocation
import app.customer.Place2

sealed class PlaceInfo(open val location: PorterLocation) {

    /**
     * The location is taken from the wrapped place.
     */
    data class ValidPlaceInfo(val place: Place2) : PlaceInfo(place.location)

    sealed class UnresolvedPlaceInfo(location: PorterLocation) : PlaceInfo(location) {

        data class UnserviceablePlaceInfo(override val location: PorterLocation) : UnresolvedPlaceInfo(location)
        data class FailedToFetchPlaceInfo(override val location: PorterLocation) : UnresolvedPlaceInfo(location)
        data class OutOfGeoRegionPlaceInfo(override val location: PorterLocation) : UnresolvedPlaceInfo(location)
    }

}
