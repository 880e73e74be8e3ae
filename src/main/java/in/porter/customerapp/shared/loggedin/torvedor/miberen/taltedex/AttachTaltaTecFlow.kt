package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import talteDex.TalteDexState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes upstream states through only while isTaltaTecAttached is false; attached states never
 * reach the collector.
 */
internal class AttachTaltaTecFlow(
    private val flow: Flow<TalteDexState>
) : Flow<TalteDexState> {
    override suspend fun collect(collector: FlowCollector<TalteDexState>) {
        flow.collect(
            AttachTaltaTecCollector(collector)
        )
    }
}
