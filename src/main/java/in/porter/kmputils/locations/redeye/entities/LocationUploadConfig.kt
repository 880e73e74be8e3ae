package `in`.porter.kmputils.locations.redeye.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Config to be used for uploading location
 */

@Serializable
data class LocationUploadConfig(@SerialName("mqtt_topic") val mqttTopic: String = "driver/location-updates")
