/*
 * Records analytics events for a notification flow about order location change requests. Each
 * public method builds an attribute map of order id, user role and flow UUID, then passes one
 * event to recordEvent, which is inherited from BaseEventTracker. The notification taps and the
 * CTA taps are click events; received and dismissed are view-shown and view-removed impressions.
 * The event name and product flow come from the matching EldeNoNotificationEvent object, and the
 * only state is the recorder handed to the base class.
 */
package analytics.eldeno

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.model.UserPersona

public class EldeNoAnalytics(
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * Approved and declined taps share one event identifier, so cta_button_name is what separates
     * them: isApproved = false records "DECLINED".
     */
    public fun trackNotificationCTAClicked(orderId: String, userRole: UserPersona, isApproved: Boolean, flowUUID: String) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    "order_id" to orderId,
                    "user_role" to userRole,
                    "cta_button_name" to if (isApproved) "APPROVED" else "DECLINED",
                    "flow_uuid" to flowUUID
                ),
                eventIdentifiers = EldeNoNotificationEvent.UpdateOrderEldeNoNotificationCTAClicked
            )
        )
    }

    public fun trackNotificationClicked(orderId: String, userRole: UserPersona, flowUUID: String) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    "order_id" to orderId,
                    "user_role" to userRole,
                    "flow_uuid" to flowUUID
                ),
                eventIdentifiers = EldeNoNotificationEvent.UpdateOrderEldeNoNotificationClicked
            )
        )
    }

    /**
     * A dismissal is logged as the notification's view being removed, not as a click.
     */
    public fun trackNotificationDismissed(orderId: String, userRole: UserPersona, flowUUID: String) {
        recordEvent(
            ImpressionEvent.ViewRemovedEvent(
                attributes = mapOf(
                    "order_id" to orderId,
                    "user_role" to userRole,
                    "flow_uuid" to flowUUID
                ),
                eventIdentifiers = EldeNoNotificationEvent.UpdateOrderEldeNoNotificationDismissed
            )
        )
    }

    /**
     * Receiving the notification counts as a view-shown impression, pairing with the removed event
     * above.
     */
    public fun trackNotificationReceived(orderId: String, userRole: UserPersona, flowUUID: String) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "order_id" to orderId,
                    "user_role" to userRole,
                    "flow_uuid" to flowUUID
                ),
                eventIdentifiers = EldeNoNotificationEvent.UpdateOrderEldeNoNotificationReceived
            )
        )
    }

    public companion object
}
