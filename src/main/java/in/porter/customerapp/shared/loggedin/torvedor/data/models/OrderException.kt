/*
 * Error payload that can be decoded and thrown: JSON status becomes responseCode, error becomes
 * the exception message, and a missing order_state_info decodes as null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderException(
    @SerialName("status")
    val responseCode: Int,
    @SerialName("error")
    override val message: String,
    @SerialName("order_state_info")
    val orderStateInfo: OrderStateInfo? = null
) : Exception()
