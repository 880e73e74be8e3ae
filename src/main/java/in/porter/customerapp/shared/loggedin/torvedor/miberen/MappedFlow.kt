/*
 * Exposes a MibeRenState flow as a flow of crn strings by wrapping each downstream collector in
 * MappedFlowCollector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.oblato.MibeRenState

class MappedFlow(private val source: Flow<MibeRenState>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(MappedFlowCollector(collector))
    }
}
