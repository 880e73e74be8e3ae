package analytics7

import analytics.event.AdjustEvent
import analytics.event.AnalyticsEvent
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.LegacyEvent
import analytics.event.NudgeEvent
import analytics.event.PolylineEtaEventBase
import analytics.event.UserActionEvent

/**
 * Base of the feature event loggers: every event it records goes to the event recorder with the
 * feature context added to its attributes (the event's own attributes win on a repeated key).
 */
abstract class BaseEventTracker(
    private val eventRecorder: EventRecorder,
    private val featureContext: Map<String, Any?> = emptyMap(),
) {

    fun recordEvent(event: AnalyticsEvent) {
        eventRecorder.recordEvent(if (featureContext.isEmpty()) event else event.withFeatureContext())
    }

    private fun AnalyticsEvent.withFeatureContext(): AnalyticsEvent {
        @Suppress("UNCHECKED_CAST")
        val merged = (featureContext.filterValues { it != null } as Map<String, Any>) + attributes.orEmpty()
        return when (this) {
            is UserActionEvent.SelectedEvent -> copy(attributes = merged)
            is UserActionEvent.ToggleEvent -> copy(attributes = merged)
            is UserActionEvent.ClickEvent -> copy(attributes = merged)
            is UserActionEvent.SwipeEvent -> copy(attributes = merged)
            is UserActionEvent.ScrollEvent -> copy(attributes = merged)
            is UserActionEvent.BackPressEvent -> copy(attributes = merged)
            is ImpressionEvent.ViewShownEvent -> copy(attributes = merged)
            is ImpressionEvent.ViewRemovedEvent -> copy(attributes = merged)
            is ImpressionEvent.LaunchEvent -> copy(attributes = merged)
            is Event2.StateEvent -> copy(attributes = merged)
            is Event2.ErrorEvent -> copy(attributes = merged)
            is Event2.Custom -> copy(attributes = merged)
            is Event2.NetworkCallEvent.FailureEvent -> copy(attributes = merged)
            is NudgeEvent.SetScreen -> copy(attributes = merged)
            is NudgeEvent.TrackScreen -> copy(attributes = merged)
            is PolylineEtaEventBase.PolyLineEtaEvent -> copy(attributes = merged)
            is LegacyEvent -> copy(attributes = merged)
            is AdjustEvent -> copy(attributes = merged)
        }
    }
}
