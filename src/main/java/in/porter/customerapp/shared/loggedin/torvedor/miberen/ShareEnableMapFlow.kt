/*
 * Turns a flow of MibeRenState into a Boolean flow of isShareEnabled values by collecting the
 * upstream through a ShareEnableMapCollector, one output per state.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShareEnableMapFlow(
    private val upstream: Flow<MibeRenState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ShareEnableMapCollector(
                collector = collector
            )
        )
    }

}
