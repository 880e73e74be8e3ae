/*
 * Forwards connection status and registration to the WifiConnectivityMonitor that the supplier
 * returns, calling get() on each access.
 */
package app.connectivity

import app.connectivity2.WifiConnectivityMonitor
import app.util.supplier.ValueSupplier
import kotlinx.coroutines.flow.Flow

class ConnectivityMonitor(
    private val connectivityProvider: ValueSupplier<WifiConnectivityMonitor>
) {

    val isConnectedStream: Flow<Boolean>
        get() = connectivityProvider.get().isConnectedStream

    fun register() = connectivityProvider.get().register()

}
