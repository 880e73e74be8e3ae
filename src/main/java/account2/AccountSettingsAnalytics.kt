/*
 * Records account-settings analytics in two ways. Three methods send a fixed event name and the
 * shared screen_name map straight to the injected tracker. The delete-account click method instead
 * builds a typed click event and passes it to the inherited recordEvent.
 */
package account2

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import analytics.event.UserActionEvent
import app.analytics.events5.ProfileScreenEvent

class AccountSettingsAnalytics(private val analyticsManager: AnalyticsTracker, eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {
    /**
     * Shared by the three string-named events so each carries the same screen_name. The typed
     * click event in trackDeleteAccountClick does not use it and sends only its own
     * design_system_powered flag.
     */
    private val eventProperties = mapOf("screen_name" to "s_account_settings")

    companion object {
        private val tag = LogTagFactory.createTag(AccountSettingsAnalytics::class)
    }

    fun logDeleteAccountAlreadyRequested() {
        analyticsManager.recordEvent("as_delete_account_already_requested", eventProperties, null, tag)
    }

    fun logDeleteAccountNewRequest() {
        analyticsManager.recordEvent("as_delete_account_new_request", eventProperties, null, tag)
    }

    fun logDeleteAccountTap() {
        analyticsManager.recordEvent("b_as_delete_account", eventProperties, null, tag)
    }

    fun trackDeleteAccountClick(designSystemPowered: Boolean) {
        val properties = mapOf("design_system_powered" to designSystemPowered)
        recordEvent(UserActionEvent.ClickEvent(properties, ProfileScreenEvent.DeleteAccountClicked))
    }
}
