/*
 * Turns each AppConfig collected from upstream into a promotions banner visibility flag by asking
 * the handler. It emits one Boolean per config and starts a fresh upstream collection each time it
 * is collected.
 */
package app.home.analytics

import `in`.porter.customerapp.shared.loggedin.booking.home.HomeInteractor
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromotionsBannerFlow(
    private val upstream: Flow<AppConfig>,
    private val handler: HomeInteractor.PromotionsBannerVisibilityHandler
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {

        upstream.collect(PromotionsBannerCollector(
            collector,
            handler
        ))
    }

    /**
     * Built anew for every collection, wrapping that call's downstream collector together with the
     * handler held by the outer flow.
     */
    private class PromotionsBannerCollector(
        private val collector: FlowCollector<Boolean>,
        private val handler: HomeInteractor.PromotionsBannerVisibilityHandler
    ) : FlowCollector<AppConfig> {

        /**
         * The handler is always called with false as its second argument, so its result varies
         * only with the config.
         */
        override suspend fun emit(value: AppConfig) {

            // Banner visibility is derived from the app config alone here
            collector.emit(handler.canShowPromotionsBanner(
                value,
                false
            ))
        }

    }

}
