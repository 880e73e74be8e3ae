/*
 * Groups a pickup location, its geo region and the restrictions that apply into one value.
 */
package app.searchlocation.model

import app.booking.options.Restriction
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation

data class Params(
    val pickUpLocation: PorterLocation, val geoRegion: GeoRegion, val restrictions: List<Restriction>
)
