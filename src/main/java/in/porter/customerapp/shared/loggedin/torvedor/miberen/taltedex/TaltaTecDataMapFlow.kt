/*
 * Turns a flow of states into a flow of TaltaTecData by collecting the source through a
 * TaltaTecDataMapCollector wired to the handler.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.taltatec.TaltaTecData
import talteDex.TalteDexState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaltaTecDataMapFlow constructor(
    private val flow: Flow<TalteDexState>,
    private val handler: TalteDexInteractor.TaltaTecDataHandler,
) : Flow<TaltaTecData> {
    override suspend fun collect(collector: FlowCollector<TaltaTecData>) {
        // Nothing runs until this flow is collected, and each collect call starts its own
        // collection of the source with a new collector.
        flow.collect(TaltaTecDataMapCollector(collector, handler))
    }
}
