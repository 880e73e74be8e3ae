/*
 * Decodes a notification reply that holds only a required "message" string.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationResponse constructor(
    @SerialName("message")
    val message: String
)
