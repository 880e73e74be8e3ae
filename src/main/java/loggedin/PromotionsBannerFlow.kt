/*
 * Maps each AppConfig to its promotions banner home config and skips configs where that value is
 * null.
 */
package loggedin

import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class PromotionsBannerFlow(
        private val upstream: Flow<AppConfig>
) : Flow<AppConfig.PromotionsBannerHomeConfig> by upstream.mapNotNull(
        {
            it.promotionsBannerHomeConfig
        })
