/*
 * Describes a service from JSON with a required icon_url and title, and a subtitle that may be
 * null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceInfo(
    @SerialName("icon_url") val iconUrl: String,
    val title: String,
    val subtitle: String?
)
