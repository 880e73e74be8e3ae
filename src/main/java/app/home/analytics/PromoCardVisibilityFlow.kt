/*
 * Projects each HomeState from upstream onto its isPromotionsVisible flag, collecting upstream
 * afresh on every collect call. Nothing is deduplicated, so consecutive states with the same flag
 * still emit the repeated value downstream, one emission per state.
 */
package app.home.analytics

import booking.home.state.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow which emits value of promo card visibility [HomeState.isPromotionsVisible]
 */
internal class PromoCardVisibilityFlow(
    private val upstream: Flow<HomeState>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            collector = PromoCardVisibilityCollector(
                collector = collector,
            ),
        )
    }

    private class PromoCardVisibilityCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<HomeState> {

        override suspend fun emit(value: HomeState) {
            collector.emit(value = value.isPromotionsVisible)
        }
    }
}
