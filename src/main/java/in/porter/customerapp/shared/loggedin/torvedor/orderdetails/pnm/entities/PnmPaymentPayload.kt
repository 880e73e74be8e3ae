/*
 * Serializable payment amount together with its currency.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PnmPaymentPayload(
        @SerialName("minor_amount")
        val minorAmount: Int,
        val currency: String
)
