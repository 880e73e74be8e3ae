/*
 * Serializable payload holding a single required status field of type Status.
 */
package `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentPayload(val status: Status)
