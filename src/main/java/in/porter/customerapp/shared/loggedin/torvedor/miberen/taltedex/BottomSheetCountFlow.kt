/*
 * Filters an Int flow so only counts above zero reach the collector, via
 * BottomSheetCountCollector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BottomSheetCountFlow(
    private val flow: Flow<Int>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(BottomSheetCountCollector(collector))
    }
}
