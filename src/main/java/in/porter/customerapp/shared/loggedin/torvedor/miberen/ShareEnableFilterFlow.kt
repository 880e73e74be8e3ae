/*
 * A cold flow that yields only the true values of its Boolean upstream by routing each collection
 * through a ShareEnableFilterCollector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShareEnableFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ShareEnableFilterCollector(
                collector = collector
            )
        )
    }

}
