/*
 * Latitude and longitude pair, serialized under the keys lat and lng.
 */
package `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model

import kotlinx.serialization.Serializable

@Serializable
data class LatLong(
    val lat: Double,
    val lng: Double
)
