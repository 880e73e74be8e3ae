/*
 * Serializable latitude and longitude pair, used for every point in a route request.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.entities

import kotlinx.serialization.Serializable

@Serializable
data class LatLng (
    val lat : Double,
    val lng : Double
        )
