/*
 * Records each intermediate launch stage as a state event with no attributes, handing it to
 * recordEvent, which is inherited from BaseEventTracker along with the EventRecorder passed in at
 * construction. Each method pairs a hard-coded name string with the AppLaunchEventIdentifier whose
 * eventName holds the same text, so the two must be kept equal by hand. The class keeps no state
 * of its own and imposes no order on calls. Callers decide when each stage is reported, and a
 * stage may be logged any number of times.
 */
package app.launch.events

import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder

/**
 * The recorder is only forwarded to the BaseEventTracker constructor and is not kept as a property
 * here.
 */
public class AppLaunchEventLogger(
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {
    /**
     * Sends attributes = emptyMap(), so a stage event carries nothing beyond its name and
     * identifier; adding data means passing a non-empty map here.
     */
    public fun logFetchingCountry(): Unit =
        recordEvent(
            Event2.StateEvent(
                attributes = emptyMap(),
                eventName = "fetching_country",
                event = AppLaunchEventIdentifier.FetchingCountryEventIdentifier,
            )
        )

    public fun logCountryFetched(): Unit =
        recordEvent(
            Event2.StateEvent(
                attributes = emptyMap(),
                eventName = "country_fetched",
                event = AppLaunchEventIdentifier.CountryFetchedEventIdentifier,
            )
        )

    public fun logFetchingLocation(): Unit =
        recordEvent(
            Event2.StateEvent(
                attributes = emptyMap(),
                eventName = "fetching_location",
                event = AppLaunchEventIdentifier.FetchingLocationEventIdentifier,
            )
        )

    public fun logLocationFetched(): Unit =
        recordEvent(
            Event2.StateEvent(
                attributes = emptyMap(),
                eventName = "location_fetched",
                event = AppLaunchEventIdentifier.LocationFetchedEventIdentifier,
            )
        )

    public fun logRefreshingConfigs(): Unit =
        recordEvent(
            Event2.StateEvent(
                attributes = emptyMap(),
                eventName = "refreshing_configs",
                event = AppLaunchEventIdentifier.RefreshingConfigsEventIdentifier,
            )
        )

    public fun logConfigsRefreshed(): Unit =
        recordEvent(
            Event2.StateEvent(
                attributes = emptyMap(),
                eventName = "configs_refreshed",
                event = AppLaunchEventIdentifier.ConfigsRefreshedEventIdentifier,
            )
        )

    public fun logAnimationCompleted(): Unit =
        recordEvent(
            Event2.StateEvent(
                attributes = emptyMap(),
                eventName = "animation_completed",
                event = AppLaunchEventIdentifier.AnimationCompletedEventIdentifier,
            )
        )

    /**
     * Waiting and completion stages are separate calls, so a waiting event is followed by a
     * completed one only if the caller invokes both.
     */
    public fun logWaitingForAnimationCompletion(): Unit =
        recordEvent(
            Event2.StateEvent(
                attributes = emptyMap(),
                eventName = "waiting_for_animation_completion",
                event = AppLaunchEventIdentifier.WaitingForAnimationCompletionEventIdentifier,
            )
        )

    public fun logWaitingForStringFetchCompletion(): Unit =
        recordEvent(
            Event2.StateEvent(
                attributes = emptyMap(),
                eventName = "waiting_for_string_fetch_completion",
                event = AppLaunchEventIdentifier.WaitingForStringFetchCompletionEventIdentifier,
            )
        )

    /**
     * Like every method here, this returns Unit with no try block, so whatever recordEvent does
     * with the event, including any exception, reaches the caller unchanged.
     */
    public fun logStringFetchCompleted(): Unit =
        recordEvent(
            Event2.StateEvent(
                attributes = emptyMap(),
                eventName = "string_fetch_completed",
                event = AppLaunchEventIdentifier.StringFetchCompletedEventIdentifier,
            )
        )
}
