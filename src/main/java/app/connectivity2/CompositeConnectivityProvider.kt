/*
 * Forwards each connectivity query and stream to a NetworkCallbackConnectivityProvider taken from
 * its supplier. The streams and register() go through the instance fetched once at construction,
 * while isConnected() asks the supplier again on every call.
 */
package app.connectivity2

import app.util.supplier.ValueSupplier
import kotlinx.coroutines.flow.Flow

class CompositeConnectivityProvider(
    private val networkCallbackProvider: ValueSupplier<NetworkCallbackConnectivityProvider>,
    private val networkInfoProvider: ValueSupplier<NetworkInfoConnectivityProvider>,
) : WifiConnectivityMonitor {

    /**
     * Chosen once, when the object is built, so the streams and register() always use this same
     * instance.
     */
    private val delegate: WifiConnectivityMonitor = networkCallbackProvider.get()

    override val wifiDetailsStream: Flow<WifiDetails?>
        get() = delegate.wifiDetailsStream

    override fun isConnected(): Boolean =
        networkCallbackProvider.get().isConnected()

    override val isConnectedStream: Flow<Boolean>
        get() = delegate.isConnectedStream

    override fun register() {
        delegate.register()
    }
}
