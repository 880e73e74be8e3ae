/*
 * Reports IP addresses and transport state for the active network through the DeviceNetworkInfo
 * contract. Each call fetches ConnectivityManager from the context again and reads the active
 * network's capabilities and, for addresses, its link properties. The cellular lookup adds a
 * fallback that scans every network interface when the first attempt throws or finds nothing. Both
 * stages log failures and hand them to ErrorReporter on a background coroutine instead of
 * throwing.
 */
package network4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.checkout.payment.LogMessage
import app.logger2.LoggerOwner
import errors.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.Inet4Address
import java.net.NetworkInterface

class DeviceNetworkIPAddressImpl(private val context: Context) : DeviceNetworkInfo {
    private fun getIpAddress(transport: Int): String? {
        val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = cm.activeNetwork ?: return null
        val capabilities = cm.getNetworkCapabilities(activeNetwork)
        val finalTransport = if (capabilities?.hasTransport(transport) == true) activeNetwork else null
        val properties = finalTransport?.let { cm.getLinkProperties(it) }

        return properties
            ?.linkAddresses
            ?.map { it.address }
            ?.firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress
    }

    /**
     * True only when the active network's capabilities exist and include the transport; missing
     * capabilities give false.
     */
    private fun hasTransport(transport: Int): Boolean {
        val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(activeNetwork)
        return capabilities?.hasTransport(transport) ?: return false
    }

    override fun getCellularIPAddress(): String? {
        var ip = kotlin.runCatching { getIpAddress(NetworkCapabilities.TRANSPORT_CELLULAR) }
            .onFailure { error ->
                logger.error(error) { LogMessage.GetCellularIPAddressError }
                // Reporting runs in a new Default-dispatcher scope that nothing holds or cancels,
                // so this method returns without waiting for it.
                CoroutineScope(Dispatchers.Default).launch {
                    ErrorReporter.onError(error)
                }
            }
            .getOrNull()

        // Fallback
        if (ip == null) {
            ip = kotlin.runCatching {
                // Get the network interfaces
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                for (networkInterface in networkInterfaces) {
                    val addresses = networkInterface.inetAddresses
                    for (address in addresses) {
                        // Skip loopback and non-site-local addresses
                        if (!address.isLoopbackAddress && address.isSiteLocalAddress) {
                            // Because runCatching is inline, this return exits
                            // getCellularIPAddress directly with the first non-loopback site-local
                            // address of any interface, whether IPv4 or IPv6 and whatever its
                            // transport.
                            return address.hostAddress
                        }
                    }
                }
                null
            }
                .onFailure { error ->
                    logger.error(error) { LogMessage.GetCellularIPAddressFallbackError }
                    CoroutineScope(Dispatchers.Default).launch {
                        ErrorReporter.onError(error)
                    }
                }
                .getOrNull()
        }

        return ip
    }

    /**
     * Nothing is caught here, so exceptions from getIpAddress reach the caller.
     */
    override fun getWifiIPAddress(): String? {
        return getIpAddress(NetworkCapabilities.TRANSPORT_WIFI)
    }

    override fun isDeviceConnectedToCellularNetwork(): Boolean {
        return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    override fun isDeviceConnectedToWifi(): Boolean {
        return hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    companion object : LoggerOwner
}
