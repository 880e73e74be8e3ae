package `in`.porter.customerapp.shared.loggedin.booking.home

import booking.home.state.HomeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the reward coin count of each [HomeState], skipping states that have none.
 */
class RewardCoinsNudgeCollector<T>(private val collector: FlowCollector<Int>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as HomeState).porterRewardCoins?.let {
            collector.emit(it)
        }
    }
}
