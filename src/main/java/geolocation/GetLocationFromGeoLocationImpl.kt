/*
 * Fetches the geolocation response from the data source and converts it to a PorterLatLong with
 * the mapper. Exceptions from either call propagate to the caller.
 */
package geolocation

import geocoding.GeoLocationDataSource
import geocoding.GeoLocationMapper
import `in`.porter.kmputils.commons.entities.PorterLatLong

class GetLocationFromGeoLocationImpl(val geoLocationService: GeoLocationDataSource, val mapper: GeoLocationMapper): LocationFromGeoLocationUseCase {

    override suspend operator fun invoke(): PorterLatLong {
        val response = geoLocationService.getGeoLocation()
        return mapper.map(response)
    }
}
