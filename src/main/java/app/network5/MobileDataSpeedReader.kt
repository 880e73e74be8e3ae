/*
 * Reads the active network's downstream link bandwidth from ConnectivityManager and returns it in
 * kbps as a Double, logging before and after the read.
 */
package app.network5

import android.net.ConnectivityManager
import app.logger2.logger
import `in`.porter.kmputils.connectioninfo.exceptions.NetworkCapabilityException

class MobileDataSpeedReader(private val connectivityManager: ConnectivityManager) {

    operator fun invoke(): Double? {
        logger().info(message = { "Reading mobile data speed" }, tag = "GetMobileDataSpeed")
        // When no capabilities are found, NetworkCapabilityException is thrown, so the nullable
        // Double result is in practice never null.
        val linkSpeed =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.linkDownstreamBandwidthKbps
                ?: throw NetworkCapabilityException
        return linkSpeed.toDouble().also {
            logger().info(message = { "Mobile data speed: $it kbps" }, tag = "GetMobileDataSpeed")
        }
    }
}
