/*
 * Wraps SubscriptionInfoAM under the serialized key subscription_info; being internal, it stays
 * within this module.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SubscriptionInfoResponse(
    @SerialName("subscription_info")
    val subscriptionInfo: SubscriptionInfoAM
)
