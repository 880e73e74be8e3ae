/*
 * Body of a notification acknowledgement. Only notificationContent gets an explicit wire name,
 * notification_content.
 */
package `in`.porter.customerapp.shared.notification.data.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationAckRequest(
    val notificationType : String,
    val timestamp : String,
    @SerialName("notification_content")
    val notificationContent : String
)
