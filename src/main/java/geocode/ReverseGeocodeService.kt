package geocode

import `in`.porter.customerapp.shared.places.reversegeocode.data.models.ReverseGeocodeResponse
import `in`.porter.kmputils.commons.entities.PorterLatLong

/**
 * Asks the backend for the address at a point.
 */
interface ReverseGeocodeService {
    suspend fun reverseGeocode(pll: PorterLatLong): ReverseGeocodeResponse
}
