/*
 * Filters a boolean stream so that only true values reach the collector; false values are dropped,
 * and repeated true values each pass through.
 */
package app.location.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only `true` values.
 */
class OutsideAreaFilterFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(OutsideAreaFilterCollector(collector))
    }

    private class OutsideAreaFilterCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // A source that emits only false values gives an empty downstream.
            if (value) {
                collector.emit(value)
            }
        }
    }
}
