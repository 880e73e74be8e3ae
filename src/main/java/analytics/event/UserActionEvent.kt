/*
 * Sealed family of user-action events. Each subclass picks a suffix that becomes the type string
 * suffix_ACTION_EVENT, so ClickEvent reports CLICK_ACTION_EVENT.
 */
package analytics.event

/**
 * Only attributes is overridden here; eventIdentifiers stays a plain constructor parameter, which
 * every data subclass overrides itself.
 */
sealed class UserActionEvent(
    override val attributes: Map<String, Any?>?,
    typeSuffix: String,
    eventIdentifiers: ProductFlowEvent
) : AnalyticsEvent(
    attributes,
    "${typeSuffix}_ACTION_EVENT",
    eventIdentifiers
) {

    data class SelectedEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: ProductFlowEvent
    ) : UserActionEvent(attributes, "SELECTED", eventIdentifiers)

    /**
     * The suffix TOGGLED differs from the class name, giving TOGGLED_ACTION_EVENT.
     */
    data class ToggleEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: ProductFlowEvent
    ) : UserActionEvent(attributes, "TOGGLED", eventIdentifiers)

    data class ClickEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: ProductFlowEvent
    ) : UserActionEvent(attributes, "CLICK", eventIdentifiers)

    data class SwipeEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: ProductFlowEvent
    ) : UserActionEvent(attributes, "SWIPE", eventIdentifiers)

    /**
     * Only this subclass defaults attributes to null, so it can be built from eventIdentifiers
     * alone as a named argument.
     */
    data class ScrollEvent(
        override val attributes: Map<String, Any?>? = null,
        override val eventIdentifiers: ProductFlowEvent
    ) : UserActionEvent(attributes, "SCROLLED", eventIdentifiers)

    data class BackPressEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: ProductFlowEvent
    ) : UserActionEvent(attributes, "BACK_PRESS", eventIdentifiers)

}
