package `in`.porter.kmputils.communication.mqtt.exceptions

/**
 * The text is kept only in msg; Exception receives just the cause.
 */
open class MqttException(private val msg: String, reason: Throwable?) : Exception(reason)
