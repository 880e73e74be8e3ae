/*
 * Serializable latitude and longitude pair, both held as Double values.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.Serializable

@Serializable
data class LatLngAM(
    val lat: Double,
    val lng: Double
)
