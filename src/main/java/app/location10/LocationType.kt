/*
 * Holds a location as either wrapped type, so an exhaustive `when` needs no else branch.
 */
package app.location10

import app.customer.Place2
import `in`.porter.customerapp.shared.model.PorterLocation

sealed class LocationType {
    data class PorterLocationType(val location: PorterLocation) : LocationType()
    data class PorterPlaceType(val place: Place2) : LocationType()
}
