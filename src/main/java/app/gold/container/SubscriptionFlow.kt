/*
 * Emits the subscription of each Live status as a BannerInfo, skipping any status whose
 * subscription is null or of another type.
 */
package app.gold.container

import raldavel.RaldaVelStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import subscription.model.BannerInfo

class SubscriptionFlow(private val upstream: Flow<RaldaVelStatus.Live>) : Flow<BannerInfo> {

    override suspend fun collect(collector: FlowCollector<BannerInfo>) {
        upstream.collect {

            val emission = it.subscription as? BannerInfo ?: return@collect

            collector.emit(emission)
        }
    }
}
