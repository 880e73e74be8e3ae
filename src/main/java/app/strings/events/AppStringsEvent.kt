/*
 * Defines the singleton analytics events for app string loading, syncing, storing and serializing.
 * Each carries a fixed event name, and because no object overrides it, each also carries the
 * APP_LAUNCH product flow. AppStringsEventLogger attaches exactly one of these objects to each
 * record it builds.
 */
package app.strings.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Being sealed, the set of subclasses is fixed at compile time, so a when over this type can be
 * exhaustive, and any new object forces each such match to handle it.
 */
sealed class AppStringsEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {
    data object ScreenNotFound : AppStringsEvent(
        eventName = "app_strings_screen_not_found"
    )

    data object DeserializationFailed : AppStringsEvent(
        eventName = "app_strings_deserialization_failed"
    )

    data object DefaultStringsNotFound : AppStringsEvent(
        eventName = "app_strings_default_strings_not_found"
    )

    data object AppStringsSyncFailed : AppStringsEvent(
        eventName = "app_strings_sync_failed"
    )

    data object AppStringsStored : AppStringsEvent(
        eventName = "app_strings_stored"
    )

    data object AppStringsUpdated : AppStringsEvent(
        eventName = "app_strings_updated"
    )

    data object CanSyncAppStrings : AppStringsEvent(
        eventName = "app_strings_sync_check"
    )

    data object SerializationStarted : AppStringsEvent(
        eventName = "app_strings_serialization_started"
    )

    data object SerializationFinished : AppStringsEvent(
        eventName = "app_strings_serialization_finished"
    )

    data object SerializationFailed : AppStringsEvent(
        eventName = "app_strings_serialization_failed"
    )
}
