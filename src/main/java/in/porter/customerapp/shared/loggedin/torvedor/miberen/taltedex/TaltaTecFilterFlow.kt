package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import talteDex.TalteDexState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the upstream states where the card is attached yet order.taltaTec is null.
 */
class TaltaTecFilterFlow(private val flow: Flow<TalteDexState>) : Flow<TalteDexState> {

    override suspend fun collect(collector: FlowCollector<TalteDexState>) {
        TaltaTecFilterCollector<TalteDexState>(collector)
            .also { flow.collect(it) }
    }
}
