/*
 * MQTT exception type for a failed subscription, built with no cause.
 */
package `in`.porter.kmputils.communication.mqtt.exceptions

class MqttSubscriptionFailed protected constructor() : MqttException("", null)
