/*
 * Wraps any flow as Flow<Any> and passes each upstream value through NotNullFlowV2Collector, which
 * drops nulls.
 */
package app.flux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotNullFlowV2(val upstream: Flow<*>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        upstream.collect(NotNullFlowV2Collector(collector))
}
