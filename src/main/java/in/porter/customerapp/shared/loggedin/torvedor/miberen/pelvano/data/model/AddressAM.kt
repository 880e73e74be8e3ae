/*
 * Serializable location record: coordinates and a title are required, while subtitle, doorstep and
 * favourite id default to null when absent.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Longitude is read from and written under the JSON key "lang", and latitude under "lat".
 */
@Serializable
data class AddressAM(
    @SerialName("lat")
    val latitude: Double,
    @SerialName("lang")
    val longitude: Double,
    val title: String,
    @SerialName("sub_title")
    val subTitle: String? = null,
    val doorstep : String? = null,
    @SerialName("fav_uuid")
    val favUuid : String? = null
)
