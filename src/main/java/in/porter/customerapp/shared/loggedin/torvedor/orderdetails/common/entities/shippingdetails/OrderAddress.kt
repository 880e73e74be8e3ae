/*
 * Decodes an order address from JSON; contact may be null, and complete_address defaults to null
 * when the key is absent.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails

import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderAddress(
    val contact: PorterContact?,
    val address: String,
    @SerialName("complete_address") val completeAddress: CompleteAddress? = null,
)
