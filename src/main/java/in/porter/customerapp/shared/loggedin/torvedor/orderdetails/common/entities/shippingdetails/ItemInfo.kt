/*
 * Models one shipped item read from JSON: icon URL, title, and nullable subtitle and details.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ItemInfo(
    @SerialName("icon_url") val iconUrl: String,
    val title: String,
    val subtitle: String?,
    @SerialName("item_details") val itemDetails: ItemDetails?,
)
