/*
 * Maps each (details state, connection state) pair from upstream to whether the handler shows the
 * chat-with-driver CTA for that state's order. collect wraps the downstream collector in Collector
 * and collects upstream with it, so no work happens until something collects.
 */
package app.miberen.details

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.alnezo.MibeRenDetailsState
import app.status.ConnectionState

class ChatCtaVisibilityFlow(
    private val upstream: Flow<Pair<MibeRenDetailsState, ConnectionState>>,
    private val handler: MibeRenDetailsInteractor.ChatWithDriverVisibilityHandler,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(Collector(collector, handler))

    class Collector(
        private val downstream: FlowCollector<Boolean>,
        private val handler: MibeRenDetailsInteractor.ChatWithDriverVisibilityHandler,
    ) : FlowCollector<Pair<MibeRenDetailsState, ConnectionState>> {
        override suspend fun emit(value: Pair<MibeRenDetailsState, ConnectionState>) {
            // Only the details state is read and the connection state is ignored; each upstream
            // value yields one Boolean, even when it repeats the last one.
            downstream.emit(handler.isChatWithDriverCtaShown(value.first.order))
        }
    }
}
