/*
 * Serializable item record: icon, names and weight are required strings, so decoding fails if any
 * key is missing.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingItemDetails(
    @SerialName("icon_url")
    val iconUrl: String,
    @SerialName("name")
    val itemNames: String,
    @SerialName("weight")
    val weight: String
)
