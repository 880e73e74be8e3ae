/*
 * Kotlinx serialization model for an account's blacklisting status read from JSON; only
 * is_blacklisted is required, and the other fields fall back to null when the key is absent.
 */
package `in`.porter.customerapp.shared.repos.accounthistory.data.model

import `in`.porter.customerapp.shared.network.model.Message
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlackListingInfoAM(
    @SerialName("is_blacklisted") val isBlacklisted: Boolean,
    @SerialName("skip_blacklisting") val skipBlacklisting: Boolean? = null,
    @SerialName("type") val blacklistingType: BlacklistingTypeAM? = null,
    val message: Message? = null,
    val balance: Double? = null
) {
    @Serializable
    enum class BlacklistingTypeAM {
        /**
         * The JSON values are the lowercase strings, not the constant names.
         */
        @SerialName("payment")
        Payment,

        @SerialName("customer")
        Customer
    }
}
