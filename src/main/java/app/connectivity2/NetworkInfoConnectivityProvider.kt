/*
 * Tracks connectivity and the Wi-Fi BSSID through the CONNECTIVITY_CHANGE broadcast and
 * NetworkInfo. The constructor seeds connectedState synchronously from activeNetworkInfo. After
 * register(), each broadcast re-checks the connection, and when Wi-Fi is connected it emits the
 * current BSSID to a replaying flow.
 */
package app.connectivity2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class NetworkInfoConnectivityProvider(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
) : WifiConnectivityMonitor {

    private val receiver = ConnectivityChangeReceiver()

    /**
     * Holds true only until init replaces it with the real check a few lines below.
     */
    private val connectedState = MutableStateFlow(true)

    /**
     * Replays the last non-null BSSID to new collectors.
     */
    private val wifiDetailsFlow = MutableSharedFlow<WifiDetails?>(replay = 1)

    init {
        connectedState.tryEmit(isConnected())
    }

    override val wifiDetailsStream: Flow<WifiDetails?>
        get() = wifiDetailsFlow.asSharedFlow()

    override fun isConnected(): Boolean {
        val connectedNetworkInfo = connectivityManager.activeNetworkInfo

        // A network that is still connecting counts as connected; no active network gives false.
        return connectedNetworkInfo?.isConnectedOrConnecting ?: false
    }

    override val isConnectedStream: Flow<Boolean>
        get() = connectedState.asSharedFlow()

    override fun register() {
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")

        // Registered with the exported flag, so the receiver can get this system broadcast.
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    inner class ConnectivityChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Without a context the broadcast is ignored entirely, and neither flow changes.
            if (context == null) return

            connectedState.tryEmit(isConnected())

            val networkInfoWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

            // A BSSID is looked up only when the Wi-Fi NetworkInfo is fully connected, not merely
            // connecting.
            if (networkInfoWifi?.isConnected == true) {
                // Uses the provider's own context, not the one passed to the receiver
                val wifiManager = this@NetworkInfoConnectivityProvider.context.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager

                val wifiDetails = wifiManager.getWifiDetails()

                if (wifiDetails != null)
                    wifiDetailsFlow.tryEmit(wifiDetails)
            }
        }
    }
}
