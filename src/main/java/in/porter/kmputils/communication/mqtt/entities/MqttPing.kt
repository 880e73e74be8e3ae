/*
 * Serializable payload whose eventType defaults to "ping" and whose timestamp is the klock Unix
 * time taken at construction.
 */
package `in`.porter.kmputils.communication.mqtt.entities

import com.soywiz.klock.DateTime

import kotlinx.serialization.Serializable

@Serializable
data class MqttPing(
    val clientId: String,
    val eventType: String = "ping",
    val timestamp: Long = DateTime.nowUnixLong()
)
