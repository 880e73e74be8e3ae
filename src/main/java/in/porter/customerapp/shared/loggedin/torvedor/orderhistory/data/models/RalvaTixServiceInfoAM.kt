/*
 * Service summary of partner count, description and icon URL.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without defaults, every key is required when decoding.
 */
@Serializable
data class RalvaTixServiceInfoAM(
    @SerialName("partner_count") val partnerCount: Int,
    @SerialName("description") val description: String,
    @SerialName("icon_url") val iconUrl: String
)
