/*
 * Serializable categories of device checks: connectivity, location, battery, overlay permission
 * and test notification, plus UNKNOWN.
 */
package `in`.porter.kmputils.flux.components.webview.data

import kotlinx.serialization.Serializable

@Serializable
enum class DiagnoseType {
    INTERNET_CONNECTION,
    LOCATION_SETTING,
    LOCATION_PERMISSION,
    BATTERY_LEVEL,
    BATTERY_OPTIMIZATION,
    BATTERY_SAVER,
    OVERLAY_PERMISSION,
    TEST_NOTIFICATION,
    UNKNOWN,
}
