/*
 * Maps upstream values to Unit through PorterRewardsMapCollector; input must already be
 * RewardsClick, as PorterRewardsFilterFlow yields.
 */
package app.profile.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PorterRewardsMapFlow(
    private val flow: Flow<Any>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) =
        flow.collect(
            PorterRewardsMapCollector(collector)
        )
}
