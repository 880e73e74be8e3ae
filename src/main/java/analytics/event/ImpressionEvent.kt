/*
 * Sealed family of impression events whose type string is a per-subclass suffix joined to
 * _IMPRESSION_EVENT. Each subclass only passes its attributes and identifiers through, so
 * ViewShownEvent reports VIEW_SHOWN_IMPRESSION_EVENT.
 */
package analytics.event

sealed class ImpressionEvent(
    override val attributes: Map<String, Any?>?,
    typeSuffix: String,
    override val eventIdentifiers: ProductFlowEvent
) : AnalyticsEvent(
    attributes,
    "${typeSuffix}_IMPRESSION_EVENT",
    eventIdentifiers
) {

    data class ViewShownEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: ProductFlowEvent
    ) : ImpressionEvent(attributes, "VIEW_SHOWN", eventIdentifiers)

    data class ViewRemovedEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: ProductFlowEvent
    ) : ImpressionEvent(attributes, "VIEW_REMOVED", eventIdentifiers)

    /**
     * The type embeds itemLaunched, so an itemLaunched of "MAP" yields
     * MAP_LAUNCHED_IMPRESSION_EVENT.
     */
    data class LaunchEvent(
        override val attributes: Map<String, Any?>?,
        val itemLaunched: String,
        override val eventIdentifiers: ProductFlowEvent
    ) : ImpressionEvent(attributes, "${itemLaunched}_LAUNCHED", eventIdentifiers)
}
