/*
 * Records vehicle-selection screen analytics over two channels. The first is recordEvent, which
 * takes typed ImpressionEvent or UserActionEvent objects on the EventRecorder-backed tracker. The
 * second is eventPublisher.recordEvent, which sends a named event with properties to a chosen
 * vendor list. Companion helpers build attribute maps from either a PelteRexState or a
 * VehicleDetail. Most events merge in commonEventAttributes, which carries the screen name. A few
 * methods send to both channels. Each method records on its own, with no required call order.
 */
package app.vehicle3

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics9.ReferrerSource
import app.analytics9.ScreenAnalytics
import app.bottomsheet3.PelteRexVM.BookButtonVM
import app.booking4.VehicleDetail
import app.quotation.PriceDropVisibility
import app.stops.Location2
import app.vehicle.analytics.VehicleEvent
import app.vehicleselection5.PelteRexState
import `in`.porter.kmputils.commons.entities.PorterLatLong

class VehicleSelectionAnalytics(
    private val eventPublisher: AnalyticsEventPublisher,
    private val canShowNetFareWithoutGST: PriceDropVisibility,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder), ScreenAnalytics {

    companion object {

        /**
         * With no vehicleDetail on the state, vehicle_id, vehicle_name and estimated_fare map to
         * null, but the keys are still present.
         */
        private fun vehicleStateAttributes(state: PelteRexState, geoRegion: Int?) = mapOf(
            "vehicle_id" to state.vehicleDetail?.vehicle?.id,
            "vehicle_name" to state.vehicleDetail?.vehicle?.displayName,
            "estimated_fare" to state.vehicleDetail?.fare,
            "geo_region" to geoRegion,
        )

        /**
         * number_of_waypoints counts only StopLocation entries, then subtracts one. For example,
         * three stops give 2, and a list with no stops gives -1.
         */
        private fun vehicleAttributes(
            vehicleDetail: VehicleDetail,
            geoRegion: Int?,
            briveTor: List<Location2>,
            source: String
        ) = mapOf(
            "vehicle_id" to vehicleDetail.id,
            "vehicle_name" to vehicleDetail.vehicleName,
            "estimated_fare" to vehicleDetail.fare,
            "estimated_time" to vehicleDetail.eta,
            "geo_region" to geoRegion,
            "number_of_waypoints" to briveTor.filterIsInstance<Location2.StopLocation>().size - 1,
            "source" to source
        )
    }

    /**
     * This map always goes first in each `+` chain, so a later map with a screen_name key would
     * override it. The `+` returns a new map and leaves this one unchanged.
     */
    private val commonEventAttributes = mutableMapOf(
        "screen_name" to "s_vehicle_selection_flow",
    )

    /**
     * Uses only the caller's attributes. The screen name from commonEventAttributes is not added
     * here.
     */
    override fun recordScreenLoaded(attributes: Map<String, Any?>) {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes,
                "Vehicle Selection",
                VehicleEvent.VehicleSelectionScreenComponentLoaded,
            )
        )
    }

    fun logVehicleSelectionLoaded(bookingSource: ReferrerSource) {
        // The launch event is built once and reused by both channels. canShowNetFareWithoutGST is
        // evaluated on every call.
        ImpressionEvent.LaunchEvent(
            mapOf(
                "booking_source" to bookingSource.source,
                "fare_inclusive_of_gst_shown" to canShowNetFareWithoutGST(),
            ),
            "Vehicle Selction",
            VehicleEvent.VehicleSelectionOpened,
        ).also {
            recordEvent(it)
            // Republishes the same event name to Facebook only. The properties keep booking_source
            // but drop the fare_inclusive_of_gst_shown flag.
            eventPublisher.recordEvent(
                eventName = it.eventIdentifiers.eventName,
                properties = mapOf(
                    "booking_source" to bookingSource.source,
                ),
                vendors = listOf(AnalyticsVendor.FACEBOOK)
            )
        }
    }

    /**
     * Here button_position is always "left", unlike logCtaClick, where it depends on alignment.
     */
    fun logVehiclePickupClicked(state: PelteRexState, geoRegion: Int?) {
        recordEvent(
            UserActionEvent.ClickEvent(
                commonEventAttributes + vehicleStateAttributes(state, geoRegion) + mapOf("button_position" to "left"),
                VehicleEvent.VehicleSelectionScreenPickupClicked
            )
        )
    }

    fun logCtaClick(
        buttonType: BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType,
        state: PelteRexState,
        geoRegion: Int?,
        shouldAlignRight: Boolean
    ) {
        // Maps merge left to right, so on a key collision the later map wins. With
        // shouldAlignRight true, button_position becomes "right".
        val updatedConfig = commonEventAttributes + vehicleStateAttributes(state, geoRegion) + mapOf("button_position" to if (shouldAlignRight) "right" else "left")
        // As a when expression, this must cover every CtaButtonType value, so adding a type needs
        // a matching VehicleEvent branch here.
        recordEvent(
            UserActionEvent.ClickEvent(
                updatedConfig, when (buttonType) {
                    BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.BOOK_LATER -> {
                        VehicleEvent.VehicleSelectionScreenBookLaterClicked
                    }

                    BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.BOOK_NOW -> {
                        VehicleEvent.VehicleSelectionScreenBookNowClicked
                    }

                    BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.EXPRESS_BOOKING -> {
                        VehicleEvent.VehicleSelectionScreenExpressBookingClicked
                    }
                }
            )
        )
    }

    fun recordPayDuesNudgeShown(amount: Double) {
        // The amount is sent as a raw Double next to the screen name, to all vendors.
        eventPublisher.recordEvent("pay_dues_nudge_shown", commonEventAttributes + mapOf("amount" to amount), vendors =  listOf(AnalyticsVendor.ALL))
    }

    /**
     * Differs from the rebooking variant only in event name. The caller picks which one applies.
     */
    fun logVehicleSelectionLoadedWithoutRebooking() {
        eventPublisher.recordEvent(eventName = "vehicle_selection_loaded_without_rebooking", properties = commonEventAttributes, vendors = listOf(AnalyticsVendor.ALL))
    }

    fun logVehicleSelectionLoadedWithRebooking() {
        eventPublisher.recordEvent(eventName = "vehicle_selection_loaded_with_rebooking", properties = commonEventAttributes, vendors = listOf(AnalyticsVendor.ALL))
    }

    fun logSelectBodyTypeBtnViewed(
        vehicleDetail: VehicleDetail,
        geoRegion: Int?,
        briveTor: List<Location2>,
        source: String
    ) {
        // Unlike the publisher events, this impression omits commonEventAttributes.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                vehicleAttributes(vehicleDetail, geoRegion, briveTor, source),
                VehicleEvent.SelectBodyTypeCtaViewed
            )
        )
    }

    fun logSelectBodyTypeBtnClicked(
        vehicleDetail: VehicleDetail,
        geoRegion: Int?,
        briveTor: List<Location2>,
        source: String,
        coordinates: PorterLatLong?
    ) {
        // When coordinates is null, the empty map means user_lat and user_long are left out
        // entirely rather than sent as null.
        recordEvent(
            UserActionEvent.ClickEvent(
                (coordinates?.let {
                    mapOf(
                        "user_lat" to coordinates.lat,
                        "user_long" to coordinates.lng,
                    )
                } ?: mapOf()) + vehicleAttributes(vehicleDetail, geoRegion, briveTor, source),
                VehicleEvent.SelectBodyTypeCtaClicked
            )
        )
    }

    fun logProceedWithVehicleBtnTap(
        vehicleId: Int,
        vehicleName: String,
        buttonText: String,
        routeId: Int?,
        displayEdd: String?
    ) {
        // The publisher copy carries the vehicle under the key "id" and nothing else besides the
        // screen name.
        eventPublisher.recordEvent(
            eventName = "b_proceed_with_vehicle_tap",
            properties = commonEventAttributes + mapOf("id" to vehicleId),
            vendors = listOf(AnalyticsVendor.ALL)
        )

        // The typed copy uses "vehicle_id" and adds more fields. A null routeId or displayEdd is
        // kept as a null-valued entry.
        recordEvent(
            UserActionEvent.ClickEvent(
                commonEventAttributes + mapOf(
                    "vehicle_id" to vehicleId,
                    "vehicle_name" to vehicleName,
                    "button_name" to buttonText,
                    "route_id" to routeId,
                    "display_edd" to displayEdd
                ),
                VehicleEvent.VehicleSelectionConfirmClicked
            )
        )
    }

    fun logIxtelinEventForScheduleBookingEnabledVehicle() {
        eventPublisher.recordEvent(
            eventName = "schedule_booking_now_button_visible",
            properties = commonEventAttributes,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logScheduleVehicleBtnTap(vehicleId: Int, date: String, startTime: String, endTime: String) {
        // The date and times are forwarded as given, without parsing.
        eventPublisher.recordEvent(
            eventName = "b_schedule_vehicle_tap",
            properties = commonEventAttributes + mapOf(
                "id" to vehicleId,
                "date" to date,
                "start_time" to startTime,
                "end_time" to endTime
            ),
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logChangeScheduleTimeBtnTap(vehicleId: Int, date: String, startTime: String, endTime: String) {
        // Uses the same payload shape as logScheduleVehicleBtnTap and differs only in event name.
        eventPublisher.recordEvent(
            eventName = "b_change_btn_tap",
            properties = commonEventAttributes + mapOf(
                "id" to vehicleId,
                "date" to date,
                "start_time" to startTime,
                "end_time" to endTime
            ),
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logScheduleNowBtnTap() {
        // Carries only the screen name, as logBackBtnTap does.
        eventPublisher.recordEvent(
            eventName = "b_now_btn_tap",
            properties = commonEventAttributes,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logBackBtnTap() {
        eventPublisher.recordEvent(
            eventName = "b_back_btn_tap",
            properties = commonEventAttributes,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }
}
