/*
 * Turns a HomeState flow into a flow of reward coin counts by collecting it through
 * RewardCoinsNudgeCollector, which drops states that have no coins.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import booking.home.state.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardCoinsNudgeFlow(
    private val flow: Flow<HomeState>
): Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(RewardCoinsNudgeCollector(collector))
    }
}
