/*
 * Pairs the policy entries with help entries for decoding; policies may be null, while help_info
 * must decode to a non-null list.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterRenriVexInfoData(
    val policies: List<PorterGoldPolicyInfo>?,
    @SerialName("help_info") val helpInfo: List<PorterRenriVexInfo>
)
