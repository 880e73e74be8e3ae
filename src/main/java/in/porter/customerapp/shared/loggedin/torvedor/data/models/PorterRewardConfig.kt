/*
 * Serializable pair of a coin count and a deeplink string.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PorterRewardConfig(
    val coins: Int,
    val deeplink: String
)
