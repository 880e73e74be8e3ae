/*
 * Serializable payment-initiation body with an amount and crn; crn is written under the JSON key
 * order_crn.
 */
package `in`.porter.customerapp.shared.loggedin.posttrippayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitiatePaymentRequest(
    val amount: Double,
    @SerialName("order_crn") val crn: String,
)
