/*
 * Forwards the crn of each MibeRenState it receives to the wrapped string collector, in arrival
 * order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.FlowCollector
import app.oblato.MibeRenState

class MappedFlowCollector(private val collector: FlowCollector<String>) :
    FlowCollector<MibeRenState> {

    override suspend fun emit(value: MibeRenState) {
        collector.emit(value.crn)
    }
}
