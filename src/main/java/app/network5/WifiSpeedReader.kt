/*
 * Reads the current Wi-Fi link speed from WifiManager and returns it in kbps, the same unit the
 * mobile data reader returns.
 */
package app.network5

import android.net.wifi.WifiManager
import app.logger2.logger

internal class WifiSpeedReader(private val wifiManager: WifiManager) {
    /**
     * For example, a 72 Mbps link yields 72000.0.
     */
    operator fun invoke(): Double {
        logger().info(message = { "Reading wifi speed" }, tag = "GetWifiSpeed")
        // Link speed is reported in Mbps; convert to Kbps
        return (wifiManager.connectionInfo.linkSpeed.toDouble() * 1000)
            .also { logger().info(message = { "Wifi speed: $it kbps" }, tag = "GetWifiSpeed") }
    }

    companion object
}
