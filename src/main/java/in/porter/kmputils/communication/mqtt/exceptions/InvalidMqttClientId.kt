/*
 * Single shared MQTT exception instance for an invalid client; it carries no cause.
 */
package `in`.porter.kmputils.communication.mqtt.exceptions

object InvalidMqttClientId : MqttException("Invalid MQTT Client", null)
