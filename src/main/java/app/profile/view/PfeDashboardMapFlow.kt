/*
 * Maps upstream values to Unit through PfeDashboardMapCollector; input must already be
 * PfeDashboardClick, as PfeDashboardFilterFlow yields.
 */
package app.profile.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PfeDashboardMapFlow(
    private val flow: Flow<Any>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) =
        flow.collect(
            PfeDashboardMapCollector(collector)
        )
}
