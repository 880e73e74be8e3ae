/*
 * Analytics event whose type is always the fixed string ADJUST_EVENT.
 */
package analytics.event

data class AdjustEvent(
    override val attributes: Map<String, Any?>?,
    override val eventIdentifiers: ProductFlowEvent
) : AnalyticsEvent(attributes, "ADJUST_EVENT", eventIdentifiers)
