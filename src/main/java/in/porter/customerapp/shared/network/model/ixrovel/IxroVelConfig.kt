/*
 * Campaign config read from JSON: a campaign name plus a list of ScreenConfig entries, where the
 * screen_config array is decoded into gstScreenConfigs.
 */
package `in`.porter.customerapp.shared.network.model.ixrovel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IxroVelConfig(
    @SerialName("campaign_name")
    val campaignName: String,
    @SerialName("screen_config")
    val gstScreenConfigs: List<ScreenConfig>,
)
