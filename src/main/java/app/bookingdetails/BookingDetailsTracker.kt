/*
 * Records booking details actions along two paths. The log methods call the injected
 * AnalyticsTracker with a fixed screen_name of checkout_screen and the class tag. The track
 * methods build click events and hand them to the recordEvent inherited from BaseEventTracker.
 */
package app.bookingdetails

import addressdetails.AddressDetailsEvent.CrossClicked as AddressDetailsCrossClicked
import addressdetails.AddressDetailsEvent.OkayClicked as AddressDetailsOkayClicked
import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class BookingDetailsTracker(
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

    /**
     * Shared by all three log methods, so every log event reports the same screen name.
     */
    private val screenParams: Map<String, String> = mapOf("screen_name" to "checkout_screen")

    fun logDismiss() {
        analyticsManager.recordEvent(
            "booking_details_dismiss",
            screenParams,
            null,
            tag = tag,
        )
    }

    fun logCrossBtnTap() {
        analyticsManager.recordEvent(
            "booking_details_cross_btn_tap",
            screenParams,
            null,
            tag = tag,
        )
    }

    fun logOkayBtnTap() {
        analyticsManager.recordEvent(
            "booking_details_okay_btn_tap",
            screenParams,
            null,
            tag = tag,
        )
    }

    /**
     * Reuses the address details cross and okay event identifiers and attaches the vehicle id
     * under vehicle_id.
     */
    fun trackCrossClicked(vehicleId: Int) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("vehicle_id" to vehicleId),
                eventIdentifiers = AddressDetailsCrossClicked)
        )
    }

    fun trackOkayClicked(vehicleId: Int) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf("vehicle_id" to vehicleId),
                eventIdentifiers = AddressDetailsOkayClicked)
        )
    }


    companion object {
        /**
         * Created once in the companion, so every instance shares the same tag.
         */
        private val tag = LogTagFactory.createTag(BookingDetailsTracker::class)
    }
}
