/*
 * Holds the pickup location, geo region and restriction list that a search runs against.
 */
package app.searchlocation2

import com.zenrevan.android.customerapp.model.PorterLocation
import georegion2.GeoRegion
import app.booking.options.Restriction

data class SearchParams(
  val pickUpLocation: PorterLocation,
  val geoRegion: GeoRegion,
  val restrictions: List<Restriction>
) {
  /**
   * Prints the name Params instead of SearchParams; equals and hashCode stay generated.
   */
  override fun toString(): String =
    "Params(pickUpLocation=$pickUpLocation, geoRegion=$geoRegion, restrictions=$restrictions)"
}
