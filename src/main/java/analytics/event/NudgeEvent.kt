/*
 * Nudge analytics events are a sealed hierarchy, so their subtypes are fixed at compile time, and
 * each event passes its attributes and flow identifiers up to AnalyticsEvent.
 */
package analytics.event

sealed class NudgeEvent(
    override val attributes: Map<String, Any?>?,
    eventName: String,
    eventIdentifiers: ProductFlowEvent
) : AnalyticsEvent(
    attributes,
    // Every nudge event is reported under the shared NUDGE_EVENT name.
    "NUDGE_EVENT",
    eventIdentifiers
) {
    /**
     * As a data class, two SetScreen events are equal when their attributes and identifiers match.
     */
    data class SetScreen(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: ProductFlowEvent
    ) : NudgeEvent(attributes, "SET_SCREEN", eventIdentifiers)

    /**
     * Attributes default to null, so only eventIdentifiers is needed to build a TrackScreen.
     */
    data class TrackScreen(
        override val attributes: Map<String, Any?>? = null,
        override val eventIdentifiers: ProductFlowEvent
    ) : NudgeEvent(attributes, "TRACK_SCREEN", eventIdentifiers)
}
