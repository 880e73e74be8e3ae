package geocoding

import `in`.porter.kmputils.locations.geocoding.data.models.GeoLocationResponse

/**
 * Asks a geolocation service where the device is.
 */
interface GeoLocationDataSource {
    suspend fun getGeoLocation(): GeoLocationResponse
}
