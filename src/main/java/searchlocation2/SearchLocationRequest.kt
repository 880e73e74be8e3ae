/*
 * Describes the four kinds of location search a screen can open for, each holding only the data
 * that kind needs, so `when` expressions over it stay exhaustive.
 */
package searchlocation2

import address.ContactAddress
import `in`.porter.customerapp.shared.model.PorterLocation

sealed class SearchLocationRequest {

    data class PickUp(
        val isServiceValidationRequired: Boolean
    ) : SearchLocationRequest()

    /**
     * The builder in this package always passes null for pickupContactAddress.
     */
    data class DropOff(
        val pickUpLocation: PorterLocation,
        val pickupContactAddress: ContactAddress?,
        val showPickupAddress: Boolean
    ) : SearchLocationRequest()

    data class Waypoint(
        val wayPointNumber: Int
    ) : SearchLocationRequest()

    data object SavedAddress : SearchLocationRequest()
}
