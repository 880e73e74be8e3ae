/*
 * Decodes the cancel-subscription response with kotlinx.serialization. The JSON key
 * cancellation_info maps to a required nested CancellationInfo.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelSubscriptionResponse(
  @SerialName("cancellation_info") val cancellationInfo: CancellationInfo,
)
