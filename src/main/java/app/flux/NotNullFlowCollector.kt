package app.flux

import kotlinx.coroutines.flow.FlowCollector

// Forwards only non-null values to the downstream collector.
class NotNullFlowCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Nulls are skipped silently; nothing is emitted and collection continues.
        value?.let {
            collector.emit(it)
        }
    }
}
