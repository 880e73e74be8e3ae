/*
 * Serializable data holding a service id and a count, encoded under the keys service_id and count.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PerItemAddOnRequest(
    @SerialName("service_id")
    val serviceId: Int,

    val count: Int,
)
