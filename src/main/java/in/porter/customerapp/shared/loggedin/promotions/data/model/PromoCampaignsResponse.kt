/*
 * Wraps the campaigns array of a promotions response, decoding each element as a Campaign.
 */
package `in`.porter.customerapp.shared.loggedin.promotions.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PromoCampaignsResponse(
    val campaigns: List<Campaign>
)
