/*
 * Logs delivery-note bottom-sheet interactions to two sinks at once. Each public log method builds
 * a property map that always carries the screen name, wraps it in an impression or click event
 * tagged with a DeliveryNoteEvent identifier, and hands it to the inherited recordEvent. It then
 * sends the same event name and map through publishEvent to the external publisher. The class
 * keeps no mutable state, so the methods can be called in any order.
 */
package analytics.deliverynote

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent

/**
 * The publisher is kept as a field for the second sink, while eventRecorder goes to
 * BaseEventTracker, whose recordEvent supplies the first.
 */
class DeliveryNoteAnalytics(

    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder

) : BaseEventTracker(eventRecorder) {

    /**
     * These keys are shared by every property map; SCREEN_NAME_VALUE goes into all of them, so
     * every event from this class reports the same screen.
     */
    companion object {

        const val SCREEN_NAME_KEY = "screen_name"

        const val SCREEN_NAME_VALUE = "dn_bottomSheet"

        const val VEHICLE_ID_KEY = "vehicle_id"

        const val STATE_KEY = "state"

        const val IS_GRANTED = "is_granted"

    }

    /**
     * The vendor list holds only AnalyticsVendor.FACEBOOK, so no other vendor receives anything
     * through this path.
     */
    private fun publishEvent(eventName: String, properties: Map<String, Any>) {

        analyticsEventsPublisher.recordEvent(
            eventName = eventName,
            properties = properties,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )

    }

    /**
     * This is the only method that sends an impression (ViewShownEvent); all the others send click
     * events.
     */
    fun logBelvoTecDisplayed(vehicleId: Int) {

        val properties = mapOf(
            SCREEN_NAME_KEY to SCREEN_NAME_VALUE,
            VEHICLE_ID_KEY to vehicleId

        )

        val event = ImpressionEvent.ViewShownEvent(
            attributes = properties,
            eventIdentifiers = DeliveryNoteEvent.BottomSheetLoadedEvent
        )

        recordEvent(event)

        // The name is read back from the event's identifier, so both sinks carry the same name,
        // here "dn_bottomsheet_loaded".
        publishEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = properties
        )

    }

    /**
     * The Boolean state is sent as an integer: for example, state = true with vehicleId 7 gives
     * screen_name, state 1 and vehicle_id 7.
     */
    fun logDeliveryNoteConfirmButtonClick(state: Boolean, vehicleId: Int) {

        val properties = mapOf(
            SCREEN_NAME_KEY to SCREEN_NAME_VALUE,
            STATE_KEY to if (state) 1 else 0,
            VEHICLE_ID_KEY to vehicleId

        )

        val event = UserActionEvent.ClickEvent(
            attributes = properties,
            eventIdentifiers = DeliveryNoteEvent.ConfirmButtonClickedEvent
        )

        recordEvent(event)

        publishEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = properties
        )

    }

    /**
     * Closing the sheet is logged as a click on the cross button, with the screen name and vehicle
     * id only.
     */
    fun logDeliveryNoteConfirmationClose(vehicleId: Int) {

        val properties = mapOf(
            SCREEN_NAME_KEY to SCREEN_NAME_VALUE,
            VEHICLE_ID_KEY to vehicleId
        )

        val event = UserActionEvent.ClickEvent(
            attributes = properties,
            eventIdentifiers = DeliveryNoteEvent.CrossButtonClickedEvent
        )

        recordEvent(event)

        publishEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = properties
        )

    }

    /**
     * Unlike state elsewhere, isGranted is stored as the raw Boolean under "is_granted", not
     * turned into 1 or 0.
     */
    fun logDeliveryNoteConsentClick(isGranted: Boolean, vehicleId: Int) {

        val properties = mapOf(
            SCREEN_NAME_KEY to SCREEN_NAME_VALUE,
            IS_GRANTED to isGranted,
            VEHICLE_ID_KEY to vehicleId

        )

        val event = UserActionEvent.ClickEvent(
            attributes = properties,
            eventIdentifiers = DeliveryNoteEvent.ConsentClickedEvent
        )

        recordEvent(event)

        publishEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = properties
        )

    }

    /**
     * This event carries only the screen name: no vehicle id and no checkbox state.
     */
    fun logHardCopyCheckBoxClick() {

        val properties = mapOf(
            SCREEN_NAME_KEY to SCREEN_NAME_VALUE,
        )

        val event = UserActionEvent.ClickEvent(
            attributes = properties,
            eventIdentifiers = DeliveryNoteEvent.HardCopyClickEvent
        )

        recordEvent(event)

        publishEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = properties
        )

    }

    /**
     * The state is encoded as 1 or 0, as in the confirm click, but no vehicle id is sent.
     */
    fun logRadioButtonClick(state: Boolean) {

        val properties = mapOf(
            SCREEN_NAME_KEY to SCREEN_NAME_VALUE,
            STATE_KEY to if (state) 1 else 0
        )

        val event = UserActionEvent.ClickEvent(
            attributes = properties,
            eventIdentifiers = DeliveryNoteEvent.RadioButtonSelectedEvent
        )

        recordEvent(event)

        publishEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = properties
        )

    }

}
