/*
 * Extension functions map each LocationTarget case onto a LocationPoint and onto a
 * SearchLocationRequest. Both when expressions cover every subtype of the sealed class, so adding
 * a new target breaks compilation here until both mappings handle it.
 */
package app.booking.options

import address2.LocationPoint
import searchlocation2.SearchLocationRequest

/**
 * Pickup becomes Pending and DropOff becomes Unknown; only Waypoint passes its waypointNumber on.
 */
fun LocationTarget.toLocationType(): LocationPoint {
    return when (this) {
        is LocationTarget.Pickup -> LocationPoint.Pending
        is LocationTarget.DropOff -> LocationPoint.Unknown
        is LocationTarget.Waypoint -> LocationPoint.Waypoint(this.waypointNumber)
        is LocationTarget.SavedAddress -> LocationPoint.SavedAddress
    }
}

/**
 * DropOff passes null as its second argument, and geoRegion is not forwarded for any target.
 */
fun LocationTarget.toSearchLocationType(): SearchLocationRequest {
    return when (this) {
        is LocationTarget.Pickup -> SearchLocationRequest.PickUp(this.isValidationRequired)
        is LocationTarget.DropOff -> SearchLocationRequest.DropOff(this.pickUpLocation, null, this.showPickupAddress)
        is LocationTarget.Waypoint -> SearchLocationRequest.Waypoint(this.waypointNumber)
        is LocationTarget.SavedAddress -> SearchLocationRequest.SavedAddress
    }
}
