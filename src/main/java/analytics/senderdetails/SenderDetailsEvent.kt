/*
 * Defines the sender details analytics events; each object supplies only its event name, so both
 * fall back to the booking product flow and the default tracking flags.
 */
package analytics.senderdetails

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class SenderDetailsEvent private constructor(
    shouldTrackInSegment: Boolean = true,
    shouldTrackInFirebase: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    data object ContactBookClicked : SenderDetailsEvent(
        eventName = "sender_details_contact_book_clicked"
    )

    data object SaveAndProceedClicked : SenderDetailsEvent(
        eventName = "sender_details_save_and_proceed_clicked"
    )
}
