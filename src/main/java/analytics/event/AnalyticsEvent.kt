/*
 * Root of a sealed event hierarchy; each subclass fixes its eventType string.
 */
package analytics.event

sealed class AnalyticsEvent(
    open val attributes: Map<String, Any?>?,
    open val eventType: String,
    open val eventIdentifiers: ProductFlowEvent
)
