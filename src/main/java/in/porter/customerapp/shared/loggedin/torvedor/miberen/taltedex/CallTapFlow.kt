package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters an untyped flow down to CyteFenOrder values, but the downstream type stays Any?.
 */
internal class CallTapFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(
            CallTapCollector(collector)
        )
    }
}
