/*
 * Records analytics for the location change request bottom sheet. The order id, user role and flow
 * UUID from the params are handed to the base tracker as its feature context.
 */
package eldeno

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.consent2.UpdateOrderEldeNoParams

class EldeNoTracker(
    eventRecorder: EventRecorder,
    params: UpdateOrderEldeNoParams,
    featureContext: Map<String, Any> = mapOf(
        "order_id" to params.orderId,
        "user_role" to params.userPersona,
        "flow_uuid" to params.flowUUID,
    ),
) : BaseEventTracker(eventRecorder, featureContext) {

    fun trackBottomSheetCTAClicked(isApproved: Boolean) {
        // The button name is APPROVED when isApproved is true and DECLINED otherwise, so false
        // yields DECLINED.
        recordEvent(UserActionEvent.ClickEvent(mapOf("cta_button_name" to (if (isApproved) "APPROVED" else "DECLINED")),EldeNoEvent.CtaClicked))
    }

    fun trackBottomSheetDismissed() {
        // Dismissed and shown events pass null attributes and carry only their identifier.
        recordEvent(ImpressionEvent.ViewRemovedEvent(null,EldeNoEvent.BottomSheetDismissed))
    }

    fun trackBottomSheetShown() {
        recordEvent(ImpressionEvent.ViewShownEvent(null,EldeNoEvent.BottomSheetLoaded))
    }

    companion object
}
