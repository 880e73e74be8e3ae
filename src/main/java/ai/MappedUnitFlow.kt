/*
 * Turns an Int flow into a Unit flow: every upstream value, whatever its number, yields one Unit
 * emission, so only count and timing survive.
 */
package ai

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedUnitFlow(val source: Flow<Int>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(MappedUnitCollector(collector))
    }

    class MappedUnitCollector(val collector: FlowCollector<Unit>) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            collector.emit(Unit)
        }
    }
}
