/*
 * Records cash-on-delivery analytics. Each public method builds an attribute map, wraps it in a
 * view-shown or click event named by a CodEvent preset, and hands it to the inherited recordEvent.
 * Every such method except the loaded one also sends the same name and attributes to the Facebook
 * vendor through the publisher. The toggle method skips recordEvent and goes only to the
 * publisher, for two vendors, with a literal event name. The methods share no state and can be
 * called in any order.
 */
package cod.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.json.JsonHolder
import kotlinx.serialization.encodeToString

class CodAnalyticsLogger(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * These are attribute keys shared across methods; AMOUNT serves both as a top-level attribute
     * and as the key inside the encoded metadata.
     */
    companion object {
        private const val SCREEN_NAME = "screen_name"
        const val METADATA = "metadata"
        const val AMOUNT = "amount"
    }

    /**
     * This impression carries no attributes and is recorded only through recordEvent, so it never
     * reaches the publisher.
     */
    fun logEnterCodAmountBottomsheetLoaded() {
        recordEvent(ImpressionEvent.ViewShownEvent(
            attributes = null,
            eventIdentifiers = CodEvent.CodAmountBottomsheetLoadedEvent.bottomsheetLoadedEvent
        ))
    }

    /**
     * finalValue stays a Double in the map, so the attribute map is inferred as Map<String, Any>
     * when it is passed to publishToFacebook.
     */
    fun logEnterCodAmountBottomsheetClose(screenName: String, finalValue: Double) {
        val attrs = mapOf(
            SCREEN_NAME to screenName,
            AMOUNT to finalValue,
        )
        val event = ImpressionEvent.ViewShownEvent(
            attributes = attrs,
            eventIdentifiers = CodEvent.CodAmountBottomsheetClosedEvent.bottomsheetClosedEvent
        )
        recordEvent(event)
        // Reusing the preset's event name means the recorder and the vendor see the same name,
        // e.g. cod_enter_amount_bottom_sheet_closed with screen_name and amount.
        publishToFacebook(
            eventName = event.eventIdentifiers.eventName,
            attrs = attrs
        )
    }

    /**
     * The close is sent as a view-shown impression, the same event kind the amount bottom sheet
     * close uses.
     */
    fun logTelreTroBottomsheetClose(screenName: String) {
        val attrs = mapOf(
            SCREEN_NAME to screenName
        )
        val event = ImpressionEvent.ViewShownEvent(
            attributes = attrs,
            eventIdentifiers = CodEvent.CodReviewBottomsheetClosedEvent.reviewBottomsheetClosedEvent
        )
        recordEvent(event)
        publishToFacebook(eventName = event.eventIdentifiers.eventName, attrs = attrs)
    }

    fun logTelreTroEditBtnClick(screenName: String) {
        val attrs = mapOf(
            SCREEN_NAME to screenName
        )
        val event = UserActionEvent.ClickEvent(
            attributes = attrs,
            eventIdentifiers = CodEvent.CodReviewAmountEditClickedEvent.reviewAmountEditClickedEvent
        )
        recordEvent(event)
        publishToFacebook(eventName = event.eventIdentifiers.eventName, attrs = attrs)
    }

    fun logTelreTroConfirmBtnClick(screenName: String) {
        val attrs = mapOf(
            SCREEN_NAME to screenName
        )
        val event = UserActionEvent.ClickEvent(
            attributes = attrs,
            eventIdentifiers = CodEvent.CodConfirmClickedEvent.confirmClickedEvent
        )
        recordEvent(event)
        publishToFacebook(eventName = event.eventIdentifiers.eventName, attrs = attrs)
    }

    fun logEnterCodAmountContinueBtnClick(screenName: String) {
        val attrs = mapOf(
            SCREEN_NAME to screenName
        )
        val event = UserActionEvent.ClickEvent(
            attributes = attrs,
            eventIdentifiers = CodEvent.CodContinueClickedEvent.continueClickedEvent
        )
        recordEvent(event)
        publishToFacebook(eventName = event.eventIdentifiers.eventName, attrs = attrs)
    }

    /**
     * is_granted is the string "true" or "false" rather than a Boolean, and the event name is the
     * literal cod_toggle, not a CodEvent preset.
     */
    fun logCashOnDeliveryToggleClick(isChecked: Boolean,screenName: String) {
        val attrs = mapOf(
            "is_granted" to isChecked.toString(),
            SCREEN_NAME to screenName
        )
        // This goes straight to the publisher for the Facebook vendor and one more listed vendor;
        // nothing is passed to the inherited recordEvent for the toggle.
        analyticsEventsPublisher.recordEvent(
            eventName = "cod_toggle",
            properties = attrs,
            vendors = listOf(
                AnalyticsVendor.FACEBOOK,
                AnalyticsVendor.MOENGAGE
            )
        )
    }

    /**
     * This reuses the review edit-click identifier, so it emits the same event name as
     * logTelreTroEditBtnClick. Only screen_name tells the two apart.
     */
    fun logCashOnDeliveryEditBtnClick(screenName: String) {
        val attrs = mapOf(
            SCREEN_NAME to screenName,
        )
        val event = UserActionEvent.ClickEvent(
            attributes = attrs,
            eventIdentifiers = CodEvent.CodReviewAmountEditClickedEvent.reviewAmountEditClickedEvent
        )
        recordEvent(event)
        publishToFacebook(eventName = event.eventIdentifiers.eventName, attrs = attrs)
    }

    /**
     * The amount travels twice: as a raw Double under amount and, JSON-encoded, inside metadata;
     * e.g. 150.0 gives amount 150.0 and metadata {"amount":150.0}.
     */
    fun logEnterCodAmountError(amount: Double,screenName: String) {
        val metadata = mapOf(
            AMOUNT to amount,
        )
        val metadataToSend = JsonHolder.json.encodeToString(metadata)
        val attrs = mapOf(
            SCREEN_NAME to screenName,
            METADATA to metadataToSend,
            AMOUNT to amount,
        )
        val event = ImpressionEvent.ViewShownEvent(
            attributes = attrs,
            eventIdentifiers = CodEvent.CodAmountErrorEvent.amountErrorEvent
        )
        recordEvent(event)
        publishToFacebook(eventName = event.eventIdentifiers.eventName, attrs = attrs)
    }

    /**
     * This sends to the Facebook vendor only, with the caller's name and attributes unchanged;
     * every CodEvent-based method except the loaded impression calls it right after recordEvent.
     */
    private fun publishToFacebook(eventName: String, attrs: Map<String, Any>) {
        analyticsEventsPublisher.recordEvent(
            eventName = eventName,
            properties = attrs,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }
}
