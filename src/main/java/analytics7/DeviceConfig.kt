/*
 * Holds device manufacturer, model and operating-system name and version as plain strings.
 */
package analytics7

data class DeviceConfig(
    val manufacturer: String,
    val model: String,
    val osVersion: String,
    val osName: String
)
