package app.connectivity2

import kotlinx.coroutines.flow.Flow

/**
 * Offers both a one-off connection check and Flow streams of connection state and details.
 */
interface WifiConnectivityMonitor {
    fun isConnected(): Boolean

    fun register()

    val isConnectedStream: Flow<Boolean>

    val wifiDetailsStream: Flow<WifiDetails?>
}
