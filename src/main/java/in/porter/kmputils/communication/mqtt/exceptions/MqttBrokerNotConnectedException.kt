/*
 * MQTT exception whose message says the broker must be connected; it carries no cause.
 */
package `in`.porter.kmputils.communication.mqtt.exceptions

class MqttBrokerNotConnectedException : MqttException("Broker should be connected for this operation", null)
