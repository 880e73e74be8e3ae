package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.fare3.TaltaTec
import talteDex.TalteDexState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits (crn, TaltaTec) pairs; a state whose order has no growth card produces no emission.
 */
internal class TaltaTecPairFlow(
    private val flow: Flow<TalteDexState>
) : Flow<Pair<String, TaltaTec>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, TaltaTec>>) {
        flow.collect(
            TaltaTecMapCollector(collector)
        )
    }
}
