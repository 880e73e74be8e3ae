package kinesis.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted by the constructor but not kept.
sealed class KinesisEvent(
    enabled: Boolean = true,
    tracked: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {
    /**
     * Carries any event name as a plain string; the product flow always stays at APP_LAUNCH.
     */
    data class KinesisEvents(
        internal val event: String
    ) : KinesisEvent(eventName = event)
}
