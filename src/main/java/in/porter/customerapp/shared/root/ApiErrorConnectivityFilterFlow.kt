/*
 * Wraps a boolean flow so each collection routes values through
 * ApiErrorConnectivityFilterCollector, letting only true values reach the downstream collector.
 */
package `in`.porter.customerapp.shared.root

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ApiErrorConnectivityFilterFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            collector = ApiErrorConnectivityFilterCollector(collector),
        )
    }
}
