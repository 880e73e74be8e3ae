package analytics.event

import app.analytics5.AnalyticsFlow

/**
 * The screens that record events of their own outside a feature's event list.
 */
class EventOrigins {
    enum class Origin(override val eventName: String) : ProductFlowEvent {
        CONFIG("config");

        override val productFlow: ProductFlowType
            get() = AnalyticsFlow.APP_LAUNCH
    }
}
