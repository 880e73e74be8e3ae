/*
 * Logs each click on the consent settings screen to two sinks. Every public method builds a
 * ClickEvent from one ConsentSettingsEvent plus optional params. It passes that event to the
 * recorder held by BaseEventTracker through recordEvent, then sends the same name and params to
 * the analytics publisher. Back and save clicks send no params. Enable-all sends the new state,
 * and both toggles add a type title.
 */
package app.consent.settings

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent.ClickEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.check.Helpers

class ConsentSettingsTracker(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * Restricted to AnalyticsVendor.FACEBOOK. The name is read from the ClickEvent's identifiers,
     * so both sinks log the same event name.
     */
    private fun sendEvent(eventName: String, params: Map<String, Any>) {
        analyticsEventsPublisher.recordEvent(
            eventName = eventName,
            properties = params,
            vendors = listOf(AnalyticsVendor.FACEBOOK),
        )
    }

    fun logBackClick() {
        val event = ClickEvent(
            attributes = emptyMap(),
            eventIdentifiers = ConsentSettingsEvent.BackButtonClicked
        )
        recordEvent(event)
        sendEvent(event.eventIdentifiers.eventName, emptyMap())
    }

    fun logEnableAllClick(newState: Boolean) {
        // Built by Helpers.mapOfBoolean under the key "state" and reused as both the ClickEvent
        // attributes and the publisher properties.
        val params: Map<String, Any> = Helpers.mapOfBoolean("state", newState)

        val event = ClickEvent(
            attributes = params,
            eventIdentifiers = ConsentSettingsEvent.EnableAllClicked
        )
        recordEvent(event)
        sendEvent(event.eventIdentifiers.eventName, params)
    }

    fun logPromotionalConsentToggleClick(newState: Boolean, title: String) {
        // For example, switching promotional consent on with title "Email" sends {state=true,
        // type=Email} to both sinks.
        val params = mapOf("state" to newState, "type" to title)
        val event = ClickEvent(
            attributes = params,
            eventIdentifiers = ConsentSettingsEvent.PromotionalConsentToggleClicked
        )
        recordEvent(event)
        sendEvent(event.eventIdentifiers.eventName, params)
    }

    fun logSaveButtonClick() {
        val event = ClickEvent(
            attributes = emptyMap(),
            eventIdentifiers = ConsentSettingsEvent.SaveButtonClicked
        )
        recordEvent(event)
        sendEvent(event.eventIdentifiers.eventName, emptyMap())
    }

    fun logTransactionalConsentToggleClick(newState: Boolean, title: String) {
        val params = mapOf("state" to newState, "type" to title)
        val event = ClickEvent(
            attributes = params,
            eventIdentifiers = ConsentSettingsEvent.TransactionalConsentToggleClicked
        )
        recordEvent(event)
        sendEvent(event.eventIdentifiers.eventName, params)
    }
}
