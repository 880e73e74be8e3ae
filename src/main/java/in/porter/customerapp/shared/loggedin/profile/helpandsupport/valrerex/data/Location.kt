/*
 * Holds a coordinate pair serialized under the JSON keys "lat" and "long".
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Location(
    @SerialName("lat")
    val lat: Double,
    @SerialName("long")
    val long: Double
)
