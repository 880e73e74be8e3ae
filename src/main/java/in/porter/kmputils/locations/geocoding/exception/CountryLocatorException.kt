/*
 * Sealed exception family for country lookup: NotInBound carries the coordinate that fell outside
 * the serviceable polygons and puts its lat and lng in the message.
 */
package `in`.porter.kmputils.locations.geocoding.exception

import `in`.porter.kmputils.commons.entities.PorterLatLong

public sealed class CountryLocatorException(message: String) : Exception(message) {
  public data class NotInBound(
      val location: PorterLatLong
  ) : CountryLocatorException("${location.lat}, ${location.lng} is not inside serviceable polygons")
}
