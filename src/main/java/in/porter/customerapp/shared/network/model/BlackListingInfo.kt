/*
 * Decodes blacklisting status from JSON, mapping snake_case keys onto properties; only
 * is_blacklisted is mandatory, and the other fields default to null when absent.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlackListingInfo(
    @SerialName("is_blacklisted")
    val isBlacklisted: Boolean,
    @SerialName("skip_blacklisting")
    val skipBlacklisting: Boolean? = null,
    @SerialName("type")
    val blacklistingType: BlacklistingType? = null,
    val message: Message? = null,
    val balance: Double? = null
) {
    /**
     * Read from the "type" key, so each constant name must equal its serialized string.
     */
    enum class BlacklistingType {
        payment, customer
    }
}
