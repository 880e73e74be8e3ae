/*
 * Maps a stream of reward banner items to their coin counts, emitting one Int per item in arrival
 * order, and only while the caller collects.
 */
package `in`.porter.customerapp.shared.loggedin.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.rewards2.BannerItem

internal class PorterRewardCoinsFlow(private val rewardsUpdates: Flow<BannerItem>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        rewardsUpdates.collect { bannerItem ->
            collector.emit(bannerItem.coins)
        }
    }
}
