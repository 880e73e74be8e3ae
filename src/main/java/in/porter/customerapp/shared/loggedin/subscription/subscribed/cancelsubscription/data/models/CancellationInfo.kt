/*
 * Carries the refund amount decoded from the JSON key refund_amount. With no default value,
 * decoding fails when the key is missing.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancellationInfo(
  @SerialName("refund_amount") val refundAmount: Double,
)
