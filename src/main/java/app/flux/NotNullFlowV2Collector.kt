package app.flux

import kotlinx.coroutines.flow.FlowCollector

// Forwards only non-null values to the downstream collector.
class NotNullFlowV2Collector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value produces no emission; later values still pass through.
        value?.let {
            collector.emit(it)
        }
    }
}
