/*
 * Serializable driver state upload message whose nested user, app and state objects form the JSON
 * body, with @SerialName mapping fields to snake_case keys.
 */
package `in`.porter.kmputils.communication.mqtt.entities.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Driver State Upload Request
 */
@Serializable
data class DriverStateUploadRequest(
    @SerialName("event_type")
    val eventType: String,
    val timestamp: Long,
    val user: User,
    val app: App,
    val state: State
) {
    /**
     * Only role is required; the null defaults let decoding accept messages without identifier or
     * client id.
     */
    @Serializable
    data class User(
        val role: String,
        val identifier: String? = null,
        @SerialName("mqtt_client_id")
        val mqttClientId: String? = null
    )

    @Serializable
    data class App(
        val platform: String,
        @SerialName("version_code")
        val versionCode: String? = null,
        @SerialName("version_name")
        val versionName: String? = null
    )

    @Serializable
    data class State(
        @SerialName("shift_status")
        val shiftStatus: ShiftStatusData
    )

    /**
     * Carries its own timestamp, separate from the message-level one.
     */
    @Serializable
    data class ShiftStatusData(
        val status: String,
        val timestamp: Long
    )
}
