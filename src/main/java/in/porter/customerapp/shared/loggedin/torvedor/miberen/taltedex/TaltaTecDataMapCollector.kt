/*
 * Maps each incoming state to TaltaTecData through the handler and emits the result to the wrapped
 * downstream collector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.taltatec.TaltaTecData
import talteDex.TalteDexState
import kotlinx.coroutines.flow.FlowCollector

class TaltaTecDataMapCollector constructor(
    private val collector: FlowCollector<TaltaTecData>,
    private val handler: TalteDexInteractor.TaltaTecDataHandler
) : FlowCollector<TalteDexState> {
    override suspend fun emit(value: TalteDexState) {
        // States for which the handler returns null emit nothing, so downstream can get fewer
        // items than the source sends.
        handler.mayBeGetTaltaTecData(value)
            ?.let { taltaTecData -> collector.emit(taltaTecData) }
    }
}
