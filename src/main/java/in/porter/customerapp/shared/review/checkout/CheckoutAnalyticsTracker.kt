/*
 * Turns checkout-screen user actions and screen states into analytics events. Fixed context
 * (screen name, order type, vehicle id, source and, for scheduled bookings, date and slot) is
 * built once into commonProperties at construction and merged into many events. In those merges
 * the per-call keys override common keys of the same name. Events leave by four routes:
 * recordEvent from the BaseEventTracker parent for typed CheckoutEvent objects,
 * trackEventWithParams for named events through the publisher, trackFacebookEvent for the Facebook
 * vendor only, and the Adjust tracker for trip placement. Several methods send one action down two
 * of these routes.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.booking.options.VasState
import analytics.adjust.AdjustEventTracker
import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import app.booking4.BookingAccountType
import app.checkout5.BodyTypeSheet
import analytics.event.Event2 as CustomEvent
import analytics.event.ImpressionEvent as ScreenEvent
import analytics.event.UserActionEvent
import app.fare2.DeliveryConfig as DeliveryTimeState
import app.fare2.FareSection
import app.velnovo.GoodsInfo
import app.checkout.analytics.CheckoutEvent
import app.json.JsonHolder
import kotlinx.serialization.encodeToString
import app.quotation.PriceDropVisibility
import app.analytics9.ReferrerSource
import app.analytics9.ScreenAnalytics
import analytics7.BaseEventTracker
import analytics7.EventRecorder

/**
 * The constructor parameters without val (eventRecorder, vehicleId, isSlotSelectionPage,
 * bodyTypeSheet) are used only while building the parent and commonProperties, and are not kept as
 * fields.
 */
class CheckoutAnalyticsTracker(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
    private val bookingType: CheckoutBooking?,
    private val adjustEventTracker: AdjustEventTracker,
    private val canShowNetFareWithoutGST: PriceDropVisibility,
    eventRecorder: EventRecorder,
    vehicleId: Int,
    isSlotSelectionPage: Boolean,
    bodyTypeSheet: BodyTypeSheet?
) : BaseEventTracker(eventRecorder), ScreenAnalytics {

    /**
     * Computed once, when the object is built, so it keeps the constructor's vehicleId and booking
     * even if the screen later changes. Methods that take their own vehicleId add it on top with
     * map plus, which replaces this entry. For example, recordScreenLoaded sends vehicle_id as a
     * String instead of the Int stored here.
     */
    private val commonProperties = buildMap<String, Any?> {
        // Any non-null bookingType gives "schedule_booking_checkout_screen", ExpressBooking
        // included; only a null booking gives "checkout_screen".
        this["screen_name"] = getScreenName()
        this["order_type"] = getOrderTypeName()
        this["vehicle_id"] = vehicleId
        // A non-null bodyTypeSheet takes priority: with a sheet and isSlotSelectionPage true, the
        // sheet's sourceName is used. Without a sheet, true gives "slot_selection_page" and false
        // gives "veh_selection_page".
        this["source"] = if (bodyTypeSheet != null)
            bodyTypeSheet.sourceName else if (isSlotSelectionPage)
            "slot_selection_page"
        else "veh_selection_page"
        // The smart cast works because bookingType is a private val. Only scheduled bookings get
        // the three slot keys, so spot and express events carry none of them.
        if (bookingType is CheckoutBooking.ScheduleBooking) {
            putAll(
                mapOf(
                    "order_scheduled_date" to bookingType.scheduleDate,
                    "slot_start_time" to bookingType.selectedSlot.startTime,
                    "slot_end_time" to bookingType.selectedSlot.endTime
                )
            )
        }
    }

    /**
     * Overrides the ScreenAnalytics hook. It sends the caller's attributes unchanged, without
     * commonProperties.
     */
    override fun recordScreenLoaded(attributes: Map<String, Any?>) {
        recordEvent(
            ScreenEvent.LaunchEvent(
                attributes, "Checkout Component Loaded",
                CheckoutEvent.CheckoutScreenComponentLoaded
            )
        )
    }

    /**
     * This overload goes through the publisher rather than the recorder. Its "vehicle_id" String
     * replaces the Int one from commonProperties.
     */
    fun recordScreenLoaded(amount: Int, vehicleId: Int, vehicleName: String) {
        val eventProps = mapOf(
            "amount" to amount,
            "vehicle_id" to vehicleId.toString(),
            "vehicle_name" to vehicleName
        )
        trackEventWithParams("capp_checkout_loaded", commonProperties + eventProps)
    }

    /**
     * The when is an expression, so it must cover both booking subtypes and null. Note the casing:
     * express gives "EXPRESS" and spot gives "SPOT", but scheduled gives lowercase "scheduled".
     */
    private fun getOrderTypeName() = when (bookingType) {
        is CheckoutBooking.ExpressBooking -> "EXPRESS"
        is CheckoutBooking.ScheduleBooking -> "scheduled"
        null -> "SPOT"
    }

    private fun getScreenName() = if (bookingType != null) {
        "schedule_booking_checkout_screen"
    } else {
        "checkout_screen"
    }

    /**
     * Shortcut for events that carry only the common context and no extra keys.
     */
    fun trackEvent(eventName: String) {
        trackEventWithParams(eventName, commonProperties)
    }

    /**
     * Every event sent this way goes to ALL and, in addition, explicitly to IXTELIN.
     */
    fun trackEventWithParams(eventName: String, params: Map<String, Any?>) {
        // This is the single exit for named events: every trackEvent call and every
        // trackEventWithParams caller reaches the publisher here.
        analyticsEventsPublisher.recordEvent(
            eventName,
            params,
            vendors = listOf(AnalyticsVendor.ALL, AnalyticsVendor.IXTELIN)
        )
    }

    /**
     * A null params means only commonProperties is sent. When params is given, its keys win on
     * clashes because it is on the right of the plus.
     */
    fun trackFacebookEvent(eventName: String, params: Map<String, Any?>?) {
        val eventProps = commonProperties + (params ?: emptyMap())
        // The third argument is passed by position after a named one; that is allowed only because
        // it sits in its own parameter slot.
        analyticsEventsPublisher.recordEvent(
            eventName = eventName,
            properties = eventProps,
            null,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    /**
     * Recorded as a ClickEvent even though it marks a bottom sheet being displayed.
     */
    fun logAddRalvaTixBottomSheetDisplayed() {
        recordEvent(
            UserActionEvent.ClickEvent(commonProperties, CheckoutEvent.LaBottomSheetLoaded)
        )
    }

    fun logAddRalvaTixTap(isLargeEntryPoint: Boolean) {
        // Overrides the constructor-derived "source" in commonProperties with the entry-point
        // value.
        val eventProperties = commonProperties + mapOf(
            "source" to if (isLargeEntryPoint)
                "spot_flow_large_entry_point" else "spot_flow"
        )
        recordEvent(UserActionEvent.ClickEvent(eventProperties, CheckoutEvent.LaAddonOptionClicked))
    }

    fun logAddLoaderVasCtaTap() {
        trackEvent("checkout_add_loader_vas_cta_tap")
    }

    fun logAddPorterAssistBtnTap(isLargeEntryPoint: Boolean? = null) {
        // The nullable flag gives three outcomes. The default null, used when no argument is
        // passed, means the bottom-sheet entry point.
        val entryPoint = when (isLargeEntryPoint) {
            true -> "spot_flow_large_entry_point"
            false -> "spot_flow"
            null -> "spot_flow_bottomsheet_entry_point"
        }
        // The entry point goes under "type", not "source", so the common "source" stays as built.
        trackEventWithParams("capp_checkout_screen_spot_vnl_addon_tap", commonProperties + mapOf("type" to entryPoint))
    }

    /**
     * The id parameter is a Double here and is sent as given, unlike the Int id in logBookCtaTap.
     */
    fun logApplyCoinsTap(amount: Int, quantity: Int, id: Double) {
        trackEventWithParams(
            "capp_checkout_apply_coins_tap", commonProperties + mapOf(
                "amount" to amount,
                "quantity" to quantity,
                "id" to id
            )
        )
    }

    fun logApplyCouponTap() {
        trackEvent("checkout_apply_coupon_tap")
    }

    fun logBackBtnTap() {
        trackEvent("checkout_back_btn_tap")
    }

    fun logBookCtaTap(id: Int) {
        trackEventWithParams("checkout_book_cta_tap", commonProperties + mapOf("id" to id))
    }

    /**
     * The slot values come from the scheduleBooking argument, not from the constructor booking. A
     * null scheduleBooking sends null date and times. The per-call keys replace the scheduled keys
     * that commonProperties may already hold.
     */
    fun logChangeSlot(
        vehicleId: Int,
        vehicleName: String,
        scheduleBooking: CheckoutBooking.ScheduleBooking?,
        estimatedFare: Double?,
    ) {
        val startTime = scheduleBooking?.selectedSlot?.startTime
        val endTime = scheduleBooking?.selectedSlot?.endTime
        val eventProperties = commonProperties + mapOf(
            "vehicle_id" to vehicleId,
            "vehicle_name" to vehicleName,
            "estimated_fare" to estimatedFare,
            "order_scheduled_date" to scheduleBooking?.scheduleDate,
            "slot_start_time" to startTime,
            "slot_end_time" to endTime,
            "order_type" to "scheduled"
        )
        recordEvent(
            UserActionEvent.ClickEvent(eventProperties, CheckoutEvent.CheckoutChangeTimeClicked)
        )
    }

    fun logJoinPorterGoldTap() {
        trackEvent("checkout_join_porter_gold_tap")
    }

    /**
     * The boolean is reported as the capitalised strings "Yes" and "No".
     */
    fun logRalvaTixBottomSheetTap(isYes: Boolean) {
        val eventProps = commonProperties + mapOf(
            "state" to if (isYes) "Yes" else "No"
        )
        recordEvent(
            UserActionEvent.ClickEvent(eventProps, CheckoutEvent.LaBottomSheetButtonClicked)
        )
    }

    /**
     * A single call emits two events. The first is a recorder ClickEvent whose source depends on
     * tile size. The second is a publisher event with user_type "pfe" or "non-pfe", built from the
     * plain commonProperties, so it carries the constructor source, not the tile source.
     */
    fun logRalvaTixTileDisplayed(isLargeTile: Boolean, isPfeUser: Boolean) {
        val eventProperties = commonProperties + mapOf(
            "source" to if (isLargeTile)
                "spot_flow_load_assist_large_tile" else
                "spot_flow_load_assist_tile"
        )
        recordEvent(
            UserActionEvent.ClickEvent(eventProperties, CheckoutEvent.CheckoutLaAddonOptionLoaded)
        )
        trackEventWithParams(
            "capp_checkout_screen_spot_vnl_tile_loads",
            commonProperties +
                    mapOf("user_type" to if (isPfeUser) "pfe" else "non-pfe")
        )
    }

    fun logNewPodTagVisibility(visible: Boolean) {
        val event =
            if (visible) CheckoutEvent.NewPodTagShown else CheckoutEvent.NewPodTagNotShown
        // Null properties, so neither commonProperties nor a vehicle id is attached. Only the
        // choice of CheckoutEvent differs between the two states.
        recordEvent(CustomEvent.StateEvent(null, "new_pod_tag_visibility", event))
    }

    fun logPaymentModeChange(paymentMode: BookingAccountType) {
        // The payment mode's name() result is sent under the key "referral_code".
        trackEventWithParams(
            "checkout_payment_mode_options_change",
            commonProperties + mapOf("referral_code" to paymentMode.name())
        )
    }

    /**
     * Only the vehicle id is sent, with no common context.
     */
    fun logPodAddOnLoaded(vehicleId: Int) {
        recordEvent(
            ScreenEvent.ViewShownEvent(
                mapOf("vehicle_id" to vehicleId),
                CheckoutEvent.PodAddOnLoaded
            )
        )
    }

    fun logRemoveCoinsTap() {
        // Same effect as trackEvent with this name; it calls the publisher directly.
        trackEventWithParams("capp_checkout_remove_coins_tap", commonProperties)
    }

    fun logRemoveCouponTap() {
        trackEvent("checkout_remove_coupon_tap")
    }

    fun logRemoveLoaderVasCta(service: VasState) {
        trackEventWithParams(
            "checkout_remove_loader_vas_cta_tap", commonProperties + mapOf(
                "referral_code" to
                        when (service) {
                            is VasState.VasOnlyState -> "helper"
                            is VasState.PlusLabourVasState -> "helper_plus_labour"
                        }
            )
        )
    }

    fun logRemovePorterGoldTap() {
        trackEvent("checkout_remove_porter_gold_tap")
    }

    fun logRewardCoinsRedeemed(amount: Int) {
        trackEventWithParams(
            "capp_checkout_coins_redeemed", commonProperties + mapOf(
                "amount" to amount
            )
        )
    }

    fun logScreenScrolled() {
        trackEvent("checkout_screen_scrolled")
    }

    /**
     * cardinalOrder may be null and is then sent as a null value. This method, logVasCardClick and
     * logVasRemoveClick all follow the same pattern: record a ClickEvent, then send the same
     * properties to Facebook under that event's own name.
     */
    fun logVasAddClick(vas: String, vehicleId: Int, cardinalOrder: Int?) {
        val eventProperties = commonProperties + mapOf(
            "state" to vas, "vehicle_id" to vehicleId,
            "cardinal_order" to cardinalOrder
        )
        val event = UserActionEvent.ClickEvent(eventProperties, CheckoutEvent.CheckoutVasAddClicked)
        recordEvent(event)
        // eventProperties already contains commonProperties, and trackFacebookEvent adds them
        // again. Because the keys are identical, the merged map is unchanged.
        trackFacebookEvent(event.eventIdentifiers.eventName, eventProperties)
    }

    fun logVasCardClick(vas: String) {
        val eventAttributes = commonProperties + mapOf(
            "state" to vas
        )
        val event = UserActionEvent.ClickEvent(eventAttributes, CheckoutEvent.CheckoutVasCardClicked)
        recordEvent(event)
        trackFacebookEvent(event.eventIdentifiers.eventName, eventAttributes)
    }

    fun logVasRemoveClick(vas: String, vehicleId: Int, cardinalOrder: Int?) {
        val eventProperties = commonProperties + mapOf(
            "state" to vas, "vehicle_id" to vehicleId,
            "cardinal_order" to cardinalOrder
        )
        val event = UserActionEvent.ClickEvent(eventProperties, CheckoutEvent.CheckoutVasRemoveClicked)
        recordEvent(event)
        trackFacebookEvent(event.eventIdentifiers.eventName, eventProperties)
    }

    fun logVehicleInfoBtnTap() {
        trackEvent("checkout_vehicle_info_btn_tap")
    }

    /**
     * Emits two events for one tap. The recorder event carries vehicle and fare details. The
     * publisher event carries only commonProperties.
     */
    fun logViewAddressDetailsTap(
        vehicleId: Int,
        vehicleName: String,
        estimatedFare: Double?
    ) {
        val eventProperties = commonProperties + mapOf(
            "vehicle_id" to vehicleId,
            "vehicle_name" to vehicleName,
            "estimated_fare" to estimatedFare
        )

        recordEvent(
            UserActionEvent.ClickEvent(eventProperties, CheckoutEvent.CheckoutAddressDetailsClicked)
        )
        trackEvent("checkout_view_address_details_tap")
    }

    fun logViewBreakUpCtaTap() {
        trackEventWithParams("checkout_view_breakup_cta_tap", commonProperties)
    }

    /**
     * Sends only vehicle id and the FareSection's value, without common context, even though the
     * method name says clicked and the event is named loaded.
     */
    fun recordAddGstClicked(vehicleId: Int, source: FareSection) {
        val params = mapOf(
            "vehicle_id" to vehicleId,
            "source" to source.value
        )
        recordEvent(UserActionEvent.ClickEvent(params, CheckoutEvent.CheckoutAddGstLoaded))
    }

    fun recordApplicableRewardCoins(amount: Int) {
        trackEventWithParams(
            "capp_checkout_rewards_applicable", commonProperties + mapOf(
                "amount" to amount
            )
        )
    }

    /**
     * custom_time is converted to a String here, while the V2 method sends time_selected as an
     * Int. Neither version includes commonProperties.
     */
    fun recordCustomAssignmentTimeSelected(customTime: Int, customOptionType: String) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "custom_time" to customTime.toString(),
                    "delay_option_type" to customOptionType
                ),
                CheckoutEvent.CheckoutDelayAssignSelect
            )
        )
    }

    fun recordCustomAssignmentTimeSelectedV2(
        timeSelected: Int,
        customOptionType: String,
        vehicleId: Int
    ) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "time_selected" to timeSelected,
                    "button_text" to customOptionType,
                    "vehicle_id" to vehicleId
                ),
                CheckoutEvent.CheckoutDelayAssignSelected
            )
        )
    }

    /**
     * With a null config, every option field and vehicle_id is sent as null, but is_shown,
     * order_type and is_pfe_user are still filled. A non-null config with a missing grouped option
     * nulls only the three veldalia_ keys. commonProperties is not added; order_type is added
     * separately.
     */
    fun recordDeliveryTimeSectionDetails(
        isShown: Boolean,
        config: DeliveryTimeState.DeliveryTimeConfig?,
        isPfeUser: Boolean
    ) {
        val standardDeliveryTimeOption = config?.standardDeliveryTimeOption
        val groupedDeliveryTimeOption = config?.groupedDeliveryTimeOption
        val params = mapOf(
            "is_shown" to isShown,
            "standard_delivery_time" to standardDeliveryTimeOption?.deliveryTimeStamp,
            "standard_delivery_weight" to standardDeliveryTimeOption?.capacity,
            "veldalia_delivery_time" to groupedDeliveryTimeOption?.deliveryTimeStamp,
            "veldalia_delivery_weight" to groupedDeliveryTimeOption?.capacity,
            "veldalia_cashback_amount" to groupedDeliveryTimeOption?.cashback,
            "vehicle_id" to config?.vehicleId,
            "order_type" to getOrderTypeName(),
            "is_pfe_user" to isPfeUser
        )
        recordEvent(
            CustomEvent.StateEvent(
                params,
                "delivery_time_section_details",
                CheckoutEvent.VeldaLiaSectionDetails
            )
        )
    }

    fun recordDeliveryTimeSectionShown() {
        recordEvent(ScreenEvent.ViewShownEvent(null, CheckoutEvent.CheckoutDeliveryTimeTileLoaded))
    }

    /**
     * isStandard false is reported as "Veldalia"; there is no third value. The orderId passed in
     * is sent as given.
     */
    fun recordDeliveryTimeSelectionDetails(
        isShown: Boolean,
        config: DeliveryTimeState.DeliveryTimeConfig?,
        isStandard: Boolean,
        isPfeUser: Boolean,
        orderId: String
    ) {
        // The selection label is the only branch. The other fields mirror
        // recordDeliveryTimeSectionDetails, with order_id added.
        val deliveryTimeSelection = if (isStandard) "Standard" else "Veldalia"
        val standardDeliveryTimeOption = config?.standardDeliveryTimeOption
        val groupedDeliveryTimeOption = config?.groupedDeliveryTimeOption
        val params = mapOf(
            "is_shown" to isShown,
            "standard_delivery_time" to standardDeliveryTimeOption?.deliveryTimeStamp,
            "standard_delivery_weight" to standardDeliveryTimeOption?.capacity,
            "veldalia_delivery_time" to groupedDeliveryTimeOption?.deliveryTimeStamp,
            "veldalia_delivery_weight" to groupedDeliveryTimeOption?.capacity,
            "veldalia_cashback_amount" to groupedDeliveryTimeOption?.cashback,
            "vehicle_id" to config?.vehicleId,
            "delivery_type_selection" to deliveryTimeSelection,
            "order_type" to getOrderTypeName(),
            "is_pfe_user" to isPfeUser,
            "order_id" to orderId
        )
        recordEvent(
            CustomEvent.StateEvent(
                params,
                "delivery_time_selection_details",
                CheckoutEvent.VeldaLiaOptionSelectionDetails
            )
        )
    }

    /**
     * All four values are sent as given, with Int times kept numeric, unlike the String
     * conversions in the select-time methods.
     */
    fun recordZenriNixTimeSectionLoaded(
        standardTime: Int,
        customTime: Int,
        customOptionType: String,
        autoSelection: Boolean
    ) {
        recordEvent(
            ScreenEvent.ViewShownEvent(
                mapOf(
                    "standard_time" to standardTime,
                    "custom_time" to customTime,
                    "delay_option_type" to customOptionType,
                    "driver_assign_auto_selection" to autoSelection
                ),
                CheckoutEvent.CheckoutDriverAssignTileLoad
            )
        )
    }

    fun recordZenriNixTimeSectionLoadedV2(
        vehicleId: Int,
        isAutoSelection: Boolean
    ) {
        recordEvent(
            ScreenEvent.ViewShownEvent(
                mapOf(
                    "vehicle_id" to vehicleId,
                    "is_auto_selection" to isAutoSelection
                ),
                CheckoutEvent.CheckoutDriverAssignTileLoaded
            )
        )
    }

    /**
     * vehicleIdParams builds the same single-key map used by several click events below.
     */
    fun recordEditGstClicked(vehicleId: Int) {
        recordEvent(UserActionEvent.ClickEvent(vehicleIdParams(vehicleId), CheckoutEvent.CheckoutEditGstLoaded))
    }

    fun recordGSTTickerRemoveClicked(vehicleId: Int) {
        recordEvent(UserActionEvent.ClickEvent(vehicleIdParams(vehicleId), CheckoutEvent.CheckoutGstTickerClosed))
    }

    /**
     * No properties at all; compare recordStandardDeliveryTimeOptionSelected, which is likewise
     * empty.
     */
    fun recordGroupedDeliveryTimeOptionSelected() {
        recordEvent(UserActionEvent.ClickEvent(null, CheckoutEvent.CheckoutGroupedDeliverySelected))
    }

    /**
     * vehicle_id is sent as a String here, replacing the Int from commonProperties.
     */
    fun recordScreenLoadedV2(vehicleId: Int, vehicleName: String, isRecommended: Boolean) {
        val eventProperties = commonProperties + mapOf(
            "vehicle_id" to vehicleId.toString(),
            "vehicle_name" to vehicleName,
            "is_recommended_vehicle" to isRecommended,
            "fare_inclusive_of_gst_shown" to canShowNetFareWithoutGST(),
        )
        val event = ScreenEvent.LaunchEvent(
            eventProperties,
            "Checkout",
            CheckoutEvent.CheckoutScreenOpened
        )
        recordEvent(event)
        // Passing null makes the Facebook copy carry only commonProperties, not the vehicle or GST
        // keys recorded above.
        trackFacebookEvent(event.eventIdentifiers.eventName, null)
    }

    /**
     * standard_time is stringified, matching recordCustomAssignmentTimeSelected's custom_time.
     */
    fun recordStandardAssignmentTimeSelected(standardTime: Int) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "standard_time" to standardTime.toString()
                ),
                CheckoutEvent.CheckoutStandardAssignSelect
            )
        )
    }

    fun recordStandardAssignmentTimeSelectedV2(
        timeSelected: Int,
        vehicleId: Int,
        customOptionType: String
    ) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "vehicle_id" to vehicleId,
                    "time_selected" to timeSelected,
                    "button_text" to customOptionType
                ),
                CheckoutEvent.CheckoutStandardAssignSelected
            )
        )
    }

    fun recordStandardDeliveryTimeOptionSelected() {
        recordEvent(UserActionEvent.ClickEvent(null, CheckoutEvent.CheckoutStandardDeliverySelected))
    }

    fun trackApplyCouponClicked(vehicleId: Int) {
        recordEvent(UserActionEvent.ClickEvent(vehicleIdParams(vehicleId), CheckoutEvent.ApplyCouponClicked))
    }

    fun trackBookingFailed(error: Throwable) {
        // A Throwable without a message yields "api_failure: null", since string templates print
        // null as the word null.
        val params = mapOf("failure_reason" to "api_failure: ${error.message}")
        trackEventWithParams("booking_failure", commonProperties + params)
    }

    /**
     * Two events are sent with identical properties. A null zenriNixTime becomes the
     * string "null", and the booleans are sent as "true" or "false" strings.
     */
    fun trackBookingSuccess(
        orderId: String,
        id: Int,
        quantity: Int,
        vasPodRequested: Boolean,
        vasCodRequested: Boolean,
        amount: Int,
        type: Double,
        zenriNixTime: Int?,
        userMotivator: String?,
        driverAssignAutoSelection: Boolean,
        bookingSource: ReferrerSource,
    ) {
        // Nested as a JSON object encoded into one string value, e.g. vas_cod_requested true and
        // vas_pod_requested false become a single string holding both booleans.
        val metadata = mapOf(
            "vas_cod_requested" to vasCodRequested,
            "vas_pod_requested" to vasPodRequested,
        )
        val properties = mapOf(
            "order_id" to orderId,
            "id" to id,
            "quantity" to quantity,
            "metadata" to JsonHolder.json.encodeToString(metadata),
            "amount" to amount,
            "type" to type,
            "driver_assignment_time" to zenriNixTime.toString(),
            "user_motivator" to userMotivator,
            "driver_assign_auto_selection" to driverAssignAutoSelection.toString(),
            "booking_source" to bookingSource.source
        )
        // The properties map is built once and reused, so both event names share exactly the same
        // payload.
        trackEventWithParams("booking_success", commonProperties + properties)
        trackEventWithParams("purchase_trip_placed", commonProperties + properties)
    }

    fun trackBookingSuccessV2(
        orderId: String, vehicleId: Int, vehicleName: String,
        vasPodRequested: Boolean, vasCodRequested: Boolean,
        zenriNixTime: Int?, userMotivator: String?,
        driverAssignAutoSelection: Boolean,
        numWaypoints: Int,
        bookingSource: ReferrerSource,
        vehicleSequenceV2: Boolean
    ) {
        // The payload for the Facebook event; trackFacebookEvent prepends commonProperties to it.
        // It carries the same facts as eventProperties below under different keys:
        // driver_assignment_time, user_motivator and driver_assign_auto_selection correspond to
        // time_selected, button_text and is_auto_selection.
        val params = mapOf(
            "order_id" to orderId,
            "vehicle_id" to vehicleId.toString(),
            "vehicle_name" to vehicleName,
            "driver_assignment_time" to zenriNixTime.toString(),
            "user_motivator" to userMotivator,
            "driver_assign_auto_selection" to driverAssignAutoSelection.toString(),
            "booking_source" to bookingSource.source
        )
        // The payload for the recorder event. It adds the VAS flags, waypoint count, sequence flag
        // and the GST display flag, none of which reach the Facebook event.
        val eventProperties = mapOf(
            "order_id" to orderId,
            "vehicle_id" to vehicleId.toString(),
            "vehicle_name" to vehicleName,
            "time_selected" to zenriNixTime.toString(),
            "button_text" to userMotivator,
            "is_auto_selection" to driverAssignAutoSelection.toString(),
            "vas_pod_requested" to vasPodRequested,
            "vas_cod_requested" to vasCodRequested,
            "num_waypoints" to numWaypoints,
            "booking_source" to bookingSource.source,
            "vehicle_sequence_v2" to vehicleSequenceV2,
            "fare_inclusive_of_gst_shown" to canShowNetFareWithoutGST()
        )

        val event = CustomEvent.StateEvent(
            commonProperties + eventProperties,
            "Booking Success",
            CheckoutEvent.CheckoutBookNowClicked
        )

        recordEvent(event)
        // Uses the StateEvent's own event name, so the Facebook event is named after what the
        // recorder records, not after a literal given here.
        trackFacebookEvent(event.eventIdentifiers.eventName, params)
    }

    fun trackGoodsTypeChangeClicked(vehicleId: Int) {
        recordEvent(UserActionEvent.ClickEvent(vehicleIdParams(vehicleId), CheckoutEvent.GoodsTypeChangeClicked))
    }

    fun trackInfoClicked(vehicleId: Int) {
        recordEvent(UserActionEvent.ClickEvent(vehicleIdParams(vehicleId), CheckoutEvent.InfoClicked))
    }

    fun trackPaymentMethodClicked(vehicleId: Int) {
        recordEvent(UserActionEvent.ClickEvent(vehicleIdParams(vehicleId), CheckoutEvent.PaymentMethodClicked))
    }

    fun trackRewardsCardLoaded(coinBalance: Int) {
        recordEvent(ScreenEvent.ViewShownEvent(mapOf("coin_balance" to coinBalance), CheckoutEvent.RewardsCardLoaded))
    }

    fun trackRewardsCardRemoved(coinBalance: Int) {
        recordEvent(
            ScreenEvent.ViewRemovedEvent(
                mapOf(
                    "coin_balance" to coinBalance
                ),
                CheckoutEvent.RewardsCardRemoved
            )
        )
    }

    /**
     * Records two events with identical params. The second is a copy of the first with only its
     * CheckoutEvent swapped.
     */
    fun trackRewardsCardUsed(coinBalance: Int, coinUsed: Int) {
        val params = mapOf("coin_balance" to coinBalance, "coin_used" to coinUsed)
        val event = CustomEvent.StateEvent(
            params, "Rewards Used",
            CheckoutEvent.RewardsCardUsed
        )
        recordEvent(event)
        recordEvent(event.copy(event = CheckoutEvent.CheckoutUseRewardsClicked))
    }

    /**
     * Sent only to the Adjust tracker, not to the recorder or publisher, and without
     * commonProperties.
     */
    fun trackTripPlaced(
        customerUUID: String,
        vehicleId: String,
        geoRegionId: String,
        orderId: String,
        goodsInfo: GoodsInfo?,
        fare: Double
    ) {
        val params = mapOf(
            "customer_uuid" to customerUUID,
            "order_id" to orderId,
            "geo_region_id" to geoRegionId,
            "vehicle_id" to vehicleId,
            "fare" to fare.toString(),
            "goods_type_id" to goodsInfo?.goodsType?.id.toString(),
            "goods_type_name" to (goodsInfo?.goodsType?.name ?: "")
        )
        val event = UserActionEvent.ClickEvent(params, CheckoutEvent.TripPlaced)
        adjustEventTracker.track(event)
    }

    fun trackTwoWheelerBookingSuccess(orderId: String) {
        val properties = mapOf(
            "order_id" to orderId
        )

        // Goes through the publisher only, unlike trackBookingSuccess, which also sends
        // purchase_trip_placed.
        trackEventWithParams("booking_success_2w", commonProperties + properties)
    }

    fun trackViewBreakupClicked(vehicleId: Int) {
        recordEvent(UserActionEvent.ClickEvent(vehicleIdParams(vehicleId), CheckoutEvent.ViewBreakupClicked))
    }

    /**
     * vas_no is the list size, so an empty vasType sends an empty list with vas_no 0. The whole
     * list is placed in the map as one value.
     */
    fun vasLoaded(vehicleId: Int, vehicleName: String, vasType: List<String>) {
        recordEvent(
            ScreenEvent.LaunchEvent(
                mapOf(
                    "vehicle_id" to vehicleId,
                    "vehicle_name" to vehicleName,
                    "vas_type" to vasType,
                    "vas_no" to vasType.size
                ),
                "CheckoutVasLoaded",
                CheckoutEvent.CheckoutVasLoaded
            )
        )
    }

    companion object {
        /**
         * Kept in the companion because it needs no instance state; it gives the single vehicle_id
         * map shared by the click trackers.
         */
        private fun vehicleIdParams(vehicleId: Int) = mapOf("vehicle_id" to vehicleId)
    }
}
