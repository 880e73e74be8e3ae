/*
 * Reads the active network's capabilities from ConnectivityManager and maps its transport to a
 * NetworkType2, logging both the lookup and the chosen value.
 */
package network4

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.logger2.logger
import app.network4.NetworkType2

class ConnectionTypeProviderImpl(
    private val connectivityManager: ConnectivityManager
) : ConnectionTypeProvider {
    override fun invoke(): NetworkType2 {
        logger().info { "Get Connection type." }
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        return when {
            // Wi-Fi is tested before cellular, so a network with both transports reports WI_FI;
            // null capabilities, for example with no active network, fall through to OTHER.
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                NetworkType2.WI_FI
            }

            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                NetworkType2.MOBILE_DATA
            }

            else -> NetworkType2.OTHER
        }.also {
            logger().info { "Connection type $it has been selected." }
        }
    }
}
