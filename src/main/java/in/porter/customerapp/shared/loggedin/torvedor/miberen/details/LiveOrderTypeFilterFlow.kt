/*
 * A flow that, on each collect, collects the wrapped flow through a fresh
 * LiveOrderTypeFilterCollector, so only in-progress trip orders reach the caller.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveOrderTypeFilterFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(LiveOrderTypeFilterCollector(collector))
    }
}
