/*
 * Picks a speed reader that matches the current connection type and logs the result, returning
 * null for OTHER.
 */
package network4

import app.logger2.logger
import app.network4.NetworkType2
import app.network5.MobileDataSpeedReader
import app.network5.WifiSpeedReader

internal class NetworkSpeedProviderImpl(
    private val getConnectionType: ConnectionTypeProvider,
    private val getWifiSpeed: WifiSpeedReader,
    private val getMobileDataSpeed: MobileDataSpeedReader,
) : NetworkSpeedProvider {

    override fun invoke(): Double? {
        logger().info { "Get Network speed." }
        val currentConnectionType = getConnectionType.invoke()
        // This when has no else branch, so adding a constant to NetworkType2 stops compilation
        // until the new case is handled here.
        val speed = when (currentConnectionType) {
            NetworkType2.WI_FI -> getWifiSpeed.invoke()
            NetworkType2.MOBILE_DATA -> getMobileDataSpeed.invoke()
            NetworkType2.OTHER -> null
        }
        logger().info { "Speed $speed has been received." }
        return speed
    }
}
