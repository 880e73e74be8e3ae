/*
 * Holds one campaign uuid, serialized under the key campaign_uuid, for use only within this
 * module.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SubscriptionRequest(
    @SerialName("campaign_uuid")
    val uuid: String,
)
