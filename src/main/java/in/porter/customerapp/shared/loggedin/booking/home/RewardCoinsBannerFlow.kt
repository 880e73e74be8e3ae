/*
 * Maps a flow of reward-coins banner visibility flags through the visibility handler. Each collect
 * call collects the source again and routes every value through a RewardCoinsVisibilityCollector
 * that wraps the downstream collector.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RewardCoinsBannerFlow(
    private val source: Flow<Boolean>,
    private val handler: HomeInteractor.RewardCoinsBannerVisibilityHandler
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            RewardCoinsVisibilityCollector(
                collector = collector,
                handler = handler
            )
        )
    }
}
