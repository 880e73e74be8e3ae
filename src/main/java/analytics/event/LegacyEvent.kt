/*
 * Event typed LEGACY_EVENT that carries a separate metrics map beside attributes.
 */
package analytics.event

data class LegacyEvent(
    override val attributes: Map<String, Any?>?,
    override val eventIdentifiers: ProductFlowEvent,
    val metrics: Map<String, Any>?
) : AnalyticsEvent(attributes, "LEGACY_EVENT", eventIdentifiers)
