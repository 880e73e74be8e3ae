/*
 * Wraps a state flow so each collect runs the source through a TaltaTecDataFilterCollector,
 * letting downstream see only states that pass that filter.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import talteDex.TalteDexState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaltaTecDataFilterFlow constructor(
    private val flow: Flow<TalteDexState>,
) : Flow<TalteDexState> {
    override suspend fun collect(collector: FlowCollector<TalteDexState>) {
        flow.collect(TaltaTecDataFilterCollector(collector))
    }
}
