package analytics.event

/**
 * Events that report a state the app reached, an error, a network call outcome or a custom
 * happening, each under its own event name.
 */
sealed class Event2(
    override val attributes: Map<String, Any?>?,
    typeSuffix: String,
    override val eventIdentifiers: ProductFlowEvent
) : AnalyticsEvent(
    attributes,
    "${typeSuffix}_EVENT",
    eventIdentifiers
) {

    data class StateEvent(
        override val attributes: Map<String, Any?>? = null,
        val eventName: String,
        val event: ProductFlowEvent
    ) : Event2(attributes, "STATE", event)

    data class ErrorEvent(
        override val attributes: Map<String, Any?>?,
        val eventName: String,
        val event: ProductFlowEvent
    ) : Event2(attributes, "ERROR", event)

    data class Custom(
        override val attributes: Map<String, Any?>?,
        val eventName: String,
        val event: ProductFlowEvent
    ) : Event2(attributes, "CUSTOM", event)

    sealed class NetworkCallEvent(
        attributes: Map<String, Any?>?,
        typeSuffix: String,
        eventIdentifiers: ProductFlowEvent
    ) : Event2(attributes, "NETWORK_CALL_$typeSuffix", eventIdentifiers) {

        data class FailureEvent(
            override val attributes: Map<String, Any?>?,
            val code: Int?,
            val reason: String?,
            val event: ProductFlowEvent
        ) : NetworkCallEvent(attributes, "FAILURE", event)
    }
}
