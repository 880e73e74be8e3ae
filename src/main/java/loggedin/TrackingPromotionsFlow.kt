package loggedin

import app.promotions.model.Promotions
import app.promotions.model.TrackingPromotions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits trackingPromotions (null when the response has none) for every upstream Promotions value, one for one.
 */
class TrackingPromotionsFlow(
        private val upstream : Flow<Promotions>
) : Flow<TrackingPromotions?> by upstream.map({ it.trackingPromotions })
