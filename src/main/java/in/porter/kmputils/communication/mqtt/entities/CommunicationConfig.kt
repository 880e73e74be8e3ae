/*
 * Serializable holder of one Mqtt value, which falls back to Mqtt() when absent from input.
 */
package `in`.porter.kmputils.communication.mqtt.entities

import kotlinx.serialization.Serializable

@Serializable
data class CommunicationConfig(
    val mqtt: Mqtt = Mqtt(),
)
