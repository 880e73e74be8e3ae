/*
 * For each state, emits the live trip order's crn paired with the order's taltaTec. A state whose
 * taltaTec is null emits nothing, so downstream sees only non-null pairs.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TaltaTec
import app.alnezo.MibeRenDetailsState
import kotlinx.coroutines.flow.FlowCollector

class TaltaTecPairCollector(
    private val collector: FlowCollector<Pair<String, TaltaTec>>
) : FlowCollector<MibeRenDetailsState> {

    override suspend fun emit(value: MibeRenDetailsState) {
        value.order.taltaTec?.let { taltaTec ->
            collector.emit(value.order.liveTripsOrder.crn to taltaTec)
        }
    }
}
