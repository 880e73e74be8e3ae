/*
 * A flow that, on each collect, collects the wrapped integer flow through a fresh
 * PositiveIntFilterCollector, so zero and negative values never reach the caller.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveIntFilterFlow(
    private val flow: Flow<Int>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(PositiveIntFilterCollector(collector = collector))
    }
}
