/*
 * Reports consent bottom-sheet interactions. Each method builds an event tagged with the shared
 * screen name and records it through the inherited tracker. The three click handlers also send the
 * same event name and properties to the publisher, for the Facebook vendor only. The screen-load
 * impression goes to the tracker alone.
 */
package app.consent5

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.json.JsonHolder
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import userconsent.ConsentType

/**
 * Handles all analytics requirements for Consent Screen.
 */
class ConsentBottomSheetAnalytics(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * Base properties shared by every event from this sheet.
     */
    private val screenParams = mapOf("screen_name" to "s_consent_bottomsheet_rendered")

    fun logBackButtonClick() {
        val event = UserActionEvent.ClickEvent(screenParams, ConsentEvent.ConsentClosedEvent.closedEvent)
        recordEvent(event)
        analyticsEventsPublisher.recordEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = screenParams,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    fun logConfirmButtonClick() {
        val event = UserActionEvent.ClickEvent(screenParams, ConsentEvent.ConsentConfirmClickedEvent.confirmClickedEvent)
        recordEvent(event)
        analyticsEventsPublisher.recordEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = screenParams,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    fun logConsentItemCheckboxClick(isChecked: Boolean, type: ConsentType) {

        // Flat properties for a checkbox toggle; unchecking, for example, gives is_checked set to
        // "false".
        val metaDataMap: Map<String, String> = mapOf(
            "type" to type.toString(),
            "is_checked" to isChecked.toString()
        )


        // The same two values are also packed into a JSON string under the metadata key.
        val meteDataParams = mapOf(
            "metadata" to JsonHolder.json.encodeToString(
                serializer = MapSerializer(String.serializer(), String.serializer()),
                value = metaDataMap
            )
        )

        // The keys do not overlap, so the result has four entries: screen_name, metadata, type and
        // is_checked. On a clash the rightmost map would win.
        val finalMap = screenParams + meteDataParams + metaDataMap

        val event =
            UserActionEvent.ClickEvent(finalMap, ConsentEvent.ConsentCheckboxSelectedEvent.checkboxSelectedEvent)
        recordEvent(event)
        analyticsEventsPublisher.recordEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = finalMap,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    /**
     * There is no publisher call here, unlike the click handlers.
     */
    fun trackScreenLoaded() {
        val event = ImpressionEvent.ViewShownEvent(screenParams, ConsentEvent.ConsentLoadedEvent.loadedEvent)
        recordEvent(event)
    }
}
