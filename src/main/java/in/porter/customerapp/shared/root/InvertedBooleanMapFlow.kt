/*
 * Produces the logical negation of a boolean flow by collecting the source through
 * InvertedBooleanMapCollector each time it is collected.
 */
package `in`.porter.customerapp.shared.root

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvertedBooleanMapFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            collector = InvertedBooleanMapCollector(collector),
        )
    }
}
