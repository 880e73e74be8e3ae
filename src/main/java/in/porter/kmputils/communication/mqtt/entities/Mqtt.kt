/*
 * Holds MQTT settings decoded with kotlinx.serialization, where each property is read from the
 * snake_case key in its @SerialName. A nested data class models each sub-section. Every top-level
 * property has a default, so an input with no keys yields a disabled, empty setup with
 * clientConfig left null.
 */
package `in`.porter.kmputils.communication.mqtt.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Mqtt(
    @SerialName("enabled")
    val enabled: Boolean = false,

    @SerialName("publish")
    val publish: Publish = Publish(),

    @SerialName("ping_config")
    val mqttPingConfig: MqttPingConfig = MqttPingConfig(),

    @SerialName("client_config")
    val clientConfig: ClientConfig? = null,

    @SerialName("debug")
    val debug: MqttDebug = MqttDebug(),

    @SerialName("connect")
    val connect: Connect = Connect()
) {
    /**
     * host stays null when the key is absent.
     */
    @Serializable
    data class Connect(
        @SerialName("host")
        val host: String? = null
    )

    @Serializable
    data class MqttDebug(
        @SerialName("app_events_enabled")
        val appEventsEnabled: Boolean = false,
        @SerialName("mixpanel_enabled")
        val mixpanelEnabled: Boolean = false
    )

    /**
     * intervalSeconds falls back to 30 only when interval_seconds is missing from the input.
     */
    @Serializable
    data class MqttPingConfig(
        @SerialName("enabled")
        val enabled: Boolean = false,
        @SerialName("interval_seconds")
        val intervalSeconds: Int = 30
    )


    /**
     * The outer enabled and driverAppState.enabled are separate flags, each defaulting to false.
     */
    @Serializable
    data class Publish(
        @SerialName("enabled")
        val enabled: Boolean = false,
        @SerialName("driver_app_state")
        val driverAppState: DriverAppState = DriverAppState()
    ) {
        @Serializable
        data class DriverAppState(
            @SerialName("enabled")
            val enabled: Boolean = false,
            @SerialName("topic")
            val topic: String? = null
        )
    }

    /**
     * Six of the ten properties have no default, so a client_config object missing any of them
     * fails to decode. isManualReconnect is the only flag here that defaults to true.
     */
    @Serializable
    data class ClientConfig(
        @SerialName("keep_alive")
        val keepAlive: Int,

        @SerialName("is_auto_reconnect")
        val isAutoReconnect: Boolean,

        @SerialName("is_manual_reconnect")
        val isManualReconnect: Boolean = true,

        @SerialName("is_offline_publish_queue_enabled")
        val isOfflinePublishQueueEnabled: Boolean,

        @SerialName("max_auto_reconnect_attempts")
        val maxAutoReconnectAttempts: Int,

        @SerialName("min_reconnect_retry_time")
        val minReconnectRetryTime: Int,

        @SerialName("max_reconnect_retry_time")
        val maxReconnectRetryTime: Int,

        @SerialName("reconnect_on_internet")
        val reconnectOnInternet: Boolean = false,

        @SerialName("reconnect_on_interval")
        val reconnectOnInterval: Boolean = false,

        @SerialName("reconnect_interval_seconds")
        val reconnectIntervalSeconds: Int? = null,
    )
}
