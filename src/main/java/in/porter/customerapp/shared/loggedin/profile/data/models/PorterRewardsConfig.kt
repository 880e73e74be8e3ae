package `in`.porter.customerapp.shared.loggedin.profile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the Porter Rewards entry point leads, read from the app config.
 */
@Serializable
data class PorterRewardsConfig(
    @SerialName("deep_link_uri")
    val deepLinkUri: String,
)
