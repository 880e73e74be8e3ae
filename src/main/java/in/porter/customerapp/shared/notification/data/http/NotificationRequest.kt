/*
 * Request body for the permission update: one overall flag plus one entry per channel, all sent
 * under snake_case keys.
 */
package `in`.porter.customerapp.shared.notification.data.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationRequest(
    @SerialName("notification_permission")
    val notificationPermission : Boolean,
    @SerialName("channel_permissions")
    val channelPermissions : List<ChannelPermission>
) {
    /**
     * The property isEnabled goes on the wire as plain enabled.
     */
    @Serializable
    data class ChannelPermission(
        @SerialName("channel_id")
        val channelId : String,
        @SerialName("enabled")
        val isEnabled : Boolean
    )
}
