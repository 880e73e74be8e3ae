/*
 * Wraps a wallet flow and passes on only the values whose isConnected is true.
 */
package review.detail

import app.customer.PaytmWallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedOnlyFlow(private val upstream: Flow<PaytmWallet>) : Flow<PaytmWallet> {
    override suspend fun collect(collector: FlowCollector<PaytmWallet>) {
        upstream.collect {
            // Disconnected values are dropped rather than buffered, and collection of the upstream
            // carries on.
            if (it.isConnected) {
                collector.emit(it)
            }
        }
    }
}
