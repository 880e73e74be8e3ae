/*
 * Three required strings decoded from JSON; only iconUrl is renamed, from icon_url, while title
 * and description keep their property names as keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalInfo(
    @SerialName("icon_url")
    val iconUrl: String,
    val title: String,
    val description: String
)
