/*
 * Pairs a location with the failure raised for it; toString prints a fixed label.
 */
package placeerror

import `in`.porter.customerapp.shared.model.PorterLocation

public data class PlaceError(
    val location: PorterLocation,
    val error: Throwable
) {
    override fun toString(): String = "PorterPlaceError(location=$location, error=$error)"
}
