/*
 * Serializable banner data; decoding needs both the title and the description present.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data

import kotlinx.serialization.Serializable

@Serializable
data class BannerDetailAM(
    val title: String,
    val description: String
)
