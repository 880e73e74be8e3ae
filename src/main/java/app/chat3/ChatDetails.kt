/*
 * One chat session for a user: its channel, display name, vendor (only Sendbird) and optional
 * access credentials with an expiry string.
 */
package app.chat3

data class ChatDetails(
    val active: Boolean,
    val vendorType: VendorType,
    val userId: String,
    val userName: String,
    val channelUrl: String,
    val windowDisplayName: String,
    val credentials: Credentials?
) {

    data class Credentials(val accessKey: String, val expiresAt: String)

    enum class VendorType { Sendbird }
}
