/*
 * Tracks connectivity and the Wi-Fi BSSID through the system's default-network callback.
 * Construction starts a coroutine that seeds connectedState from a direct capability check. After
 * register() is called, the callback listener pushes connection changes into connectedState and
 * pushes BSSIDs into wifiDetailsFlow. Collectors read these two flows through the stream
 * properties, and nothing is emitted from callbacks until register() runs.
 */
package app.connectivity2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * registerDefaultNetworkCallback needs API 24, hence the annotation.
 */
@RequiresApi(Build.VERSION_CODES.N)
class NetworkCallbackConnectivityProvider(
    private val connectivityManager: ConnectivityManager,
    private val context: Context,
    coroutineContext: CoroutineContext,
) : WifiConnectivityMonitor, CoroutineScope {

    /**
     * launch in init runs in this scope, so cancelling the supplied context's Job stops the
     * seeding coroutine.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Starts as true, so collectors see "connected" until the seeding coroutine or a callback
     * reports otherwise; because it is a StateFlow, emitting an unchanged value does not notify
     * collectors.
     */
    private val connectedState = MutableStateFlow(true)

    /**
     * replay = 1 lets a late collector get the most recent BSSID at once.
     */
    private val wifiDetailsFlow = MutableSharedFlow<WifiDetails?>(replay = 1)

    private val networkCallback = NetworkCallbackListener()

    init {
        launch(DispatcherProvider.defaultDispatcher) {
            ConnectedStateUpdater()()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override val wifiDetailsStream: Flow<WifiDetails?>
        get() = wifiDetailsFlow.asSharedFlow()

    override fun isConnected(): Boolean {
        // If there is no active network or no capabilities for it, the safe call below makes the
        // result false.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    override val isConnectedStream: Flow<Boolean>
        get() = connectedState

    override fun register() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    inner class NetworkCallbackListener : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // A network counts as connected when it has the INTERNET capability, even if that
            // capability is not validated.
            val hasConnection = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            connectedState.tryEmit(hasConnection)

            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

                // From Android Q the WifiInfo is read from transportInfo; older versions read it
                // from WifiManager.connectionInfo.
                val wifiDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    (capabilities.transportInfo as? WifiInfo)?.getWifiDetails()
                else
                    wifiManager.connectionInfo.getWifiDetails()

                // A null BSSID is skipped, so the replayed value stays the last known access
                // point.
                if (wifiDetails != null)
                    wifiDetailsFlow.tryEmit(wifiDetails)
            }
        }

        override fun onLost(network: Network) {
            // Any lost default network marks the state as disconnected until the next capabilities
            // callback.
            connectedState.tryEmit(false)
        }
    }

    /**
     * Takes a single snapshot of isConnected() and emits it; it does not keep watching afterwards.
     */
    inner class ConnectedStateUpdater {
        suspend operator fun invoke() {
            val isConnected = isConnected()

            connectedState.emit(isConnected)
        }
    }
}
