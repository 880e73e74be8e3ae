/*
 * Sends analytics for the request-contact screen along two paths. The log methods publish named
 * events straight to the AnalyticsEventPublisher for all vendors, tagged with a screen name fixed
 * by the contact role at construction. The track methods send ClickEvents carrying the vehicle id
 * through the recordEvent inherited from BaseEventTracker.
 */
package requestcontact

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.chat.ParticipantRole
import analytics.senderdetails.SenderDetailsEvent as RequestContactEvent

class RequestContactAnalytics(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    contactType: ParticipantRole,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

    companion object

    /**
     * Computed once per instance. The when has no else branch, so adding another ParticipantRole
     * stops this from compiling until that role gets a screen name.
     */
    private val screenProperties =
        mapOf(
            "screen_name" to when (contactType) {
                ParticipantRole.Sender -> "s_sender_request_contact_screen"
                ParticipantRole.Receiver -> "s_receiver_request_contact_screen"
            },
        )

    fun logSaveAndProceedTap() {
        analyticsEventsPublisher.recordEvent(
            eventName = "b_save_and_proceed",
            properties = screenProperties,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    fun logSelectContactTap() {
        analyticsEventsPublisher.recordEvent(
            eventName = "b_select_contact",
            properties = screenProperties,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    /**
     * Unlike the log methods, these send no screen name, and the vehicle id is the only attribute.
     */
    fun trackContactBookClicked(vehicleId: Int) {
        recordEvent(UserActionEvent.ClickEvent(
            attributes = mapOf("vehicle_id" to vehicleId),
            eventIdentifiers = RequestContactEvent.ContactBookClicked))
    }

    fun trackSaveAndProceedClicked(vehicleId: Int) {
        recordEvent(UserActionEvent.ClickEvent(
            attributes = mapOf("vehicle_id" to vehicleId),
            eventIdentifiers = RequestContactEvent.SaveAndProceedClicked))
    }
}
