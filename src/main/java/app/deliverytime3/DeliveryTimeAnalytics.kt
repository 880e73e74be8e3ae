/*
 * Sends delivery-time bottom sheet analytics through the inherited recordEvent. When the sheet
 * loads it sends one impression event carrying the config's option details. Choosing the standard
 * option, choosing the grouped option and pressing book each send a click event with no extra
 * data. The class keeps no state of its own beyond what BaseEventTracker holds.
 */
package app.deliverytime3

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics.events3.AnalyticsEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.fare2.DeliveryConfig

/**
 * The recorder goes straight to BaseEventTracker, which every method here reaches through
 * recordEvent.
 */
class DeliveryTimeAnalytics(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {
    /**
     * Call once the config is known, since every value in the payload is read from it.
     */
    fun recordScreenLoaded(config: DeliveryConfig.DeliveryTimeConfig) {
        // Keys named "veldalia" carry the grouped option's values. Only the grouped option reports
        // a cashback amount.
        val analyticsData = mapOf(
            "standard_delivery_time" to config.standardDeliveryTimeOption.deliveryTimeStamp,
            "standard_delivery_weight" to config.standardDeliveryTimeOption.capacity,
            "veldalia_delivery_time" to config.groupedDeliveryTimeOption.deliveryTimeStamp,
            "veldalia_delivery_weight" to config.groupedDeliveryTimeOption.capacity,
            "veldalia_cashback_amount" to config.groupedDeliveryTimeOption.cashback,
            "vehicle_id" to config.vehicleId,
        )
        // The launch event is tagged with the screen name "delivery_time_bottom_sheet" and the
        // bottom-sheet-loaded event type.
        recordEvent(
            ImpressionEvent.LaunchEvent(
                analyticsData,
                "delivery_time_bottom_sheet",
                AnalyticsEvent.BottomSheetLoaded,
            )
        )
    }

    /**
     * The click carries null data, so only the event type tells the options apart.
     */
    fun recordStandardDeliveryTimeSelected() {
        recordEvent(
            UserActionEvent.ClickEvent(
                null,
                AnalyticsEvent.StandardOptionSelected,
            )
        )
    }

    /**
     * This mirrors the standard-option click and differs only in the event type.
     */
    fun recordGroupedDeliveryTimeSelected() {
        recordEvent(
            UserActionEvent.ClickEvent(
                null,
                AnalyticsEvent.GroupedOptionSelected,
            )
        )
    }

    /**
     * This records only the button press, not whether the booking went through.
     */
    fun recordBookBtnClicked() {
        recordEvent(
            UserActionEvent.ClickEvent(
                null,
                AnalyticsEvent.BookButtonClick,
            )
        )
    }
}
