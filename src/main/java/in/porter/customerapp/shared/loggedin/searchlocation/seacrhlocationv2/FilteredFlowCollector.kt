package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only non-empty values, so upstream emissions [], [a], [] reach the wrapped collector as
 * [a] alone.
 */
internal class FilteredFlowCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a List at runtime, whatever T is declared as.
        if ((value as List<*>).isNotEmpty()) {
            collector.emit(
                value = value
            )
        }
    }
}
