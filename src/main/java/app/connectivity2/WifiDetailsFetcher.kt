/*
 * Returns the current Wi-Fi BSSID on request, without keeping any state between calls. It reads
 * the active network's capabilities and picks a source by Android version: on Q and later the
 * WifiInfo in transportInfo, before that WifiManager. If the active network is not Wi-Fi, or no
 * BSSID is available, it returns null.
 */
package app.connectivity2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build

class WifiDetailsFetcher(private val context: Context) : WifiDetailsProvider {

    override suspend fun invoke(): WifiDetails? {
        val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        var wifiDetails: WifiDetails? = null

        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // A null capabilities result, for example when there is no active network, fails this
        // check and the method returns null.
        if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
            // If transportInfo is not a WifiInfo, the safe cast gives null instead of throwing.
            wifiDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                (networkCapabilities.transportInfo as? WifiInfo)?.getWifiDetails()
            else
                wifiManager.getWifiDetails()
        }

        return wifiDetails
    }
}
