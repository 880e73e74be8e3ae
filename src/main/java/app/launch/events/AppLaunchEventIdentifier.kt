/*
 * Names each app launch analytics step as a singleton event object that carries a fixed event name
 * string and, unless overridden, the APP_LAUNCH product flow. Because the class is sealed, every
 * subtype is declared here, so a when over AppLaunchEventIdentifier can be exhaustive.
 */
package app.launch.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted by the constructor but not stored.
public sealed class AppLaunchEventIdentifier(
    firstFlag:Boolean = true,
    secondFlag:Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH,
) : ProductFlowEvent {

    /**
     * Every object below passes only eventName, so productFlow falls back to
     * AnalyticsFlow.APP_LAUNCH and both flags take their default of true.
     */
    public data object SplashStartedEventIdentifier : AppLaunchEventIdentifier(
        eventName = "applaunchscreen_splash_started"
    )

    public data object SplashEndedEventIdentifier : AppLaunchEventIdentifier(
        eventName = "applaunchscreen_splash_ended"
    )

    public data object FetchingCountryEventIdentifier : AppLaunchEventIdentifier(
        eventName = "fetching_country"
    )

    /**
     * These name strings are repeated verbatim in AppLaunchEventLogger, so renaming one here
     * without changing the matching literal there makes the identifier and the logged name
     * disagree.
     */
    public data object CountryFetchedEventIdentifier : AppLaunchEventIdentifier(
        eventName = "country_fetched"
    )

    public data object FetchingLocationEventIdentifier : AppLaunchEventIdentifier(
        eventName = "fetching_location"
    )

    public data object LocationFetchedEventIdentifier : AppLaunchEventIdentifier(
        eventName = "location_fetched"
    )

    public data object RefreshingConfigsEventIdentifier : AppLaunchEventIdentifier(
        eventName = "refreshing_configs"
    )

    public data object ConfigsRefreshedEventIdentifier : AppLaunchEventIdentifier(
        eventName = "configs_refreshed"
    )

    public data object AnimationCompletedEventIdentifier : AppLaunchEventIdentifier(
        eventName = "animation_completed"
    )

    public data object WaitingForAnimationCompletionEventIdentifier : AppLaunchEventIdentifier(
        eventName = "waiting_for_animation_completion"
    )

    public data object WaitingForStringFetchCompletionEventIdentifier : AppLaunchEventIdentifier(
        eventName = "waiting_for_string_fetch_completion"
    )

    public data object StringFetchCompletedEventIdentifier : AppLaunchEventIdentifier(
        eventName = "string_fetch_completed"
    )

    /**
     * As a data object, its toString gives the plain name FirstOpen, and equality holds only for
     * its single instance.
     */
    public data object FirstOpen : AppLaunchEventIdentifier(
        eventName = "first_open"
    )
}
