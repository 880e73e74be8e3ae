package `in`.porter.kmputils.communication.mqtt.exceptions

/**
 * The text is kept in msg; Exception receives it along with the cause.
 */
open class MqttException(private val msg: String, reason: Throwable?) : Exception(msg, reason)
