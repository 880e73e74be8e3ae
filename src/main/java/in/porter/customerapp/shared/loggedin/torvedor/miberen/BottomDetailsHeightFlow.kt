/*
 * Exposes each MibeRenState's bottomDetailsHeight as a nullable Int flow, collecting the source
 * anew for every collector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.oblato.MibeRenState

class BottomDetailsHeightFlow(
    private val source: Flow<MibeRenState>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(BottomDetailsHeightCollector(collector))
    }
}
