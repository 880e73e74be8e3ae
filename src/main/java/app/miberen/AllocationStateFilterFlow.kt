/*
 * Forwards from the upstream flow only values that are LiveOrderState and drops every other value
 * without error. Each collect wraps the caller's collector in a new filtering collector.
 */
package app.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the allocation state event stream so only [MibeRenState.OrderState.LiveOrderState]
 * events are emitted.
 */
class AllocationStateFilterFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        upstream.collect(AllocationStateFilterCollector(collector))

    class AllocationStateFilterCollector(
        private val collector: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Non-matching values are skipped, not thrown; a matching value goes on as the same
            // object, still typed Any.
            if (value is MibeRenState.OrderState.LiveOrderState) collector.emit(value)
        }
    }
}
