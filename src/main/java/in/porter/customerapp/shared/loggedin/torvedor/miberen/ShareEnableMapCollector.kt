/*
 * Maps each MibeRenState to its isShareEnabled flag and forwards it, so repeated equal flags pass
 * through unchanged.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.FlowCollector

internal class ShareEnableMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<MibeRenState> {
    override suspend fun emit(value: MibeRenState) {
        collector.emit(value.isShareEnabled)
    }

}
