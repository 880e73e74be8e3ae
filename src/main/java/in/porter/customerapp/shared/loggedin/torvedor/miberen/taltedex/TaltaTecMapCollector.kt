package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.fare3.TaltaTec
import talteDex.TalteDexState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each state to a (crn, TaltaTec) pair; T must be TalteDexState or the cast throws.
 */
internal class TaltaTecMapCollector<T>(
    private val collector: FlowCollector<Pair<String, TaltaTec>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as TalteDexState
        val pair = value.order.taltaTec?.let {
            Pair(value.order.liveTripsOrder.crn, it)
        }
        // States without a growth card are skipped
        if (pair != null) {
            collector.emit(pair)
        }
    }
}
