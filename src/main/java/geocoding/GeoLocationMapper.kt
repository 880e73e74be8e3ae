/*
 * Converts a geocoding API response into a PorterLatLong by copying the latitude and longitude of
 * its location.
 */
package geocoding

import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.geocoding.data.models.GeoLocationResponse

class GeoLocationMapper {
    fun map(apiResponse: GeoLocationResponse): PorterLatLong =
        PorterLatLong(
            lat = apiResponse.location.lat,
            lng = apiResponse.location.lng,
        )
}
