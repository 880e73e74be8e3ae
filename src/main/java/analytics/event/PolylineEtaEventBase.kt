/*
 * Sealed base for POLYLINE_ETA events; the base leaves eventIdentifiers unoverridden, so its one
 * data subclass overrides it.
 */
package analytics.event

sealed class PolylineEtaEventBase(
    override val attributes: Map<String, Any?>?,
    eventIdentifiers: ProductFlowEvent
) : AnalyticsEvent(attributes, "POLYLINE_ETA", eventIdentifiers) {

    data class PolyLineEtaEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: ProductFlowEvent
    ) : PolylineEtaEventBase(attributes, eventIdentifiers)
}
