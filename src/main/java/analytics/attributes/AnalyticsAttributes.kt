/*
 * Turns place and location models into flat analytics attribute maps and source labels. The map
 * builders share the latitude and longitude keys, and store the pincode and doorstep presence
 * flags as the strings "true" or "false" rather than as Booleans. The toSource functions map each
 * request or point variant to a fixed label, and toSourceV2 changes only the drop-off label.
 */
package analytics.attributes

import `in`.porter.customerapp.shared.model.PorterLocation
import address2.LocationPoint
import app.customer.Place2
import searchlocation2.SearchLocationRequest

fun Place2.FavouritePlace.toCommonAttributes(): Map<String, Any> = mapOf(
    "address_uuid" to uuid,
    "nickname" to placeName,
    "pincode_present" to (pinCode != null).toString(),
    "doorstep_present" to (doorStepAddress != null).toString(),
    "latitude" to location.lat,
    "longitude" to location.lng
)

fun SearchLocationRequest.toSource(): String {
    return when (this) {
        is SearchLocationRequest.PickUp -> "pickup"
        is SearchLocationRequest.DropOff -> "drop_off"
        SearchLocationRequest.SavedAddress -> "saved_address"
        is SearchLocationRequest.Waypoint -> "waypoint"
    }
}

fun LocationPoint.toSource(): String {
    return when (this) {
        LocationPoint.Pending -> "pickup"
        LocationPoint.Unknown -> "drop_off"
        LocationPoint.SavedAddress -> "saved_address"
        is LocationPoint.Waypoint -> "waypoint"
    }
}

/**
 * Emits the same keys as the favourite-place version minus address_uuid and nickname.
 */
fun Place2.toCommonAttributes(): Map<String, Any> {
    return mapOf(
        "pincode_present" to (pinCode != null).toString(),
        "doorstep_present" to (doorStepAddress != null).toString(),
        "latitude" to location.lat,
        "longitude" to location.lng,
    )
}

fun PorterLocation.toCommonAttributes(): Map<String, Double> {
    return mapOf(
        "latitude" to lat,
        "longitude" to lng,
    )
}

/**
 * Example: DropOff gives "drop" here but "drop_off" from toSource, while PickUp falls through to
 * "pickup".
 */
fun SearchLocationRequest.toSourceV2(): String =
    when (this) {
        is SearchLocationRequest.DropOff -> "drop"
        else -> this.toSource()
    }
