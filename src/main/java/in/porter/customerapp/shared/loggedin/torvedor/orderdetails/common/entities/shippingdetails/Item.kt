/*
 * Serializable record of one shipped item; kotlinx.serialization maps the JSON key icon_url to
 * iconUrl, and count is kept as text.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Item(
    @SerialName("icon_url") val iconUrl: String,
    val type: String,
    val name: String,
    val count: String
)
