/*
 * Holds two separate lists, pickup and dropoff, of previous places, read by kotlinx.serialization
 * from snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreviousPlacesAM(
    @SerialName("pickup_places")
    val pickupPlaces: List<PreviousPlaceAM>,
    @SerialName("dropoff_places")
    val dropoffPlaces: List<PreviousPlaceAM>
)
