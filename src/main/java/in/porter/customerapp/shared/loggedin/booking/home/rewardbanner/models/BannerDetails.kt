/*
 * Serializable banner payload with a coin count, a deeplink string, and title and subtitle text.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home.rewardbanner.models

import kotlinx.serialization.Serializable

@Serializable
data class BannerDetails(
    val coins: Int,
    val deeplink: String,
    val title: String,
    val subtitle: String
)
