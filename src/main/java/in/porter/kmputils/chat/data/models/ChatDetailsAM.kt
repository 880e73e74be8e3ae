/*
 * Models a chat session's JSON, mapping snake_case keys to properties through
 * kotlinx.serialization, with a vendor enum and optional access credentials.
 */
package `in`.porter.kmputils.chat.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatDetailsAM(
    @SerialName("active") val active: Boolean,
    @SerialName("vendor_type") val vendorType: VendorType,
    @SerialName("vendor_user_id") val userId: String,
    @SerialName("vendor_user_name") val userName: String,
    @SerialName("channel_url") val channelUrl: String,
    @SerialName("window_display_name") val windowDisplayName: String,
    @SerialName("credentials") val credentials: CredentialsAM? = null,
) {
    /**
     * When the credentials key is absent, the parent's default leaves this as null.
     */
    @Serializable
    data class CredentialsAM(
        @SerialName("access_key") val accessKey: String,
        @SerialName("expires_at") val expiresAt: String,
    )

    @Serializable
    enum class VendorType {
        /**
         * With default decoder settings, any vendor_type value other than SENDBIRD fails decoding.
         */
        @SerialName("SENDBIRD") Sendbird,
    }
}
