/*
 * Mirrors a connectivity monitor's connected flag into a state flow. The flow is seeded from the
 * monitor's current value at construction, then kept in step by a collector that runs as long as
 * the given scope.
 */
package app.analytics.kafka

import app.connectivity2.WifiConnectivityMonitor
import app.ui.res.newMutableStateFlow
import app.util.supplier.ValueSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NetworkStatusProvider(
    connectivityProvider: ValueSupplier<WifiConnectivityMonitor>,
    coroutineScope: CoroutineScope
) {

    /**
     * Seeding from isConnected() gives readers a value before the stream's first emission.
     */
    private val connectedState = newMutableStateFlow(connectivityProvider.get().isConnected())
    private val connectedFlow: StateFlow<Boolean> = connectedState.asStateFlow()

    init {
        connectivityProvider.get().isConnectedStream
            .distinctUntilChanged()
            .onEach { connectedState.emit(it) }
            .launchIn(coroutineScope)
    }

    fun isConnectedStream(): StateFlow<Boolean> = connectedFlow

    suspend fun isOnline(): Boolean {
        // A state flow always holds a value, so first() returns the current value at once without
        // suspending.
        return connectedState.first()
    }

}
