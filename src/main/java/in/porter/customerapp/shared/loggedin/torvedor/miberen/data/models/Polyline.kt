/*
 * Wraps an encoded polyline string under the JSON key encoded_polyline.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Polyline(
    @SerialName("encoded_polyline") val encodedPolyline: String
)
