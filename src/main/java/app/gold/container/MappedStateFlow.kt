/*
 * Adapts a flow of banner info into a flow of live statuses by collecting the upstream flow
 * through a private wrapping collector.
 */
package app.gold.container

import raldavel.RaldaVelStatus
import subscription.model.BannerInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each BannerInfo in RaldaVelStatus.Live. Each collect collects the upstream flow
 * afresh.
 */
class MappedStateFlow(
    private val upstream: Flow<BannerInfo>,
): Flow<RaldaVelStatus.Live> {

    override suspend fun collect(
        collector: FlowCollector<RaldaVelStatus.Live>
    ) {
        // Suspends until upstream completes, and exceptions from either side propagate out of this
        // call.
        upstream.collect(
            MappedStateFlowCollector(collector)
        )
    }

    private class MappedStateFlowCollector(
        private val collector: FlowCollector<RaldaVelStatus.Live>,
    ): FlowCollector<BannerInfo> {
        override suspend fun emit(value: BannerInfo) {
            // Emits straight through with no buffering, so a slow downstream collector holds up
            // the upstream.
            collector.emit(
                RaldaVelStatus.Live(
                    subscription = value
                )
            )
        }
    }
}
