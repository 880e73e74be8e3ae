/*
 * Records analytics for the legal screen through the base tracker: a custom tnc_screen_loaded
 * event on load, and click events for the terms and privacy policy links.
 */
package legal

import analytics.event.Event2
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.events5.TncScreenEvent

class LegalAnalytics(eventRecorder : EventRecorder)
	: BaseEventTracker(eventRecorder) {
	fun trackScreenLoaded() {
		recordEvent(Event2.Custom(null, "tnc_screen_loaded", TncScreenEvent.ScreenLoaded))
	}
	
	fun trackTnCClick() {
		recordEvent(UserActionEvent.ClickEvent(null, TncScreenEvent.TnCClicked))
	}
	
	fun trackPrivacyPolicyClick() {
		recordEvent(UserActionEvent.ClickEvent(null, TncScreenEvent.PrivacyPolicyClicked))
	}
}
