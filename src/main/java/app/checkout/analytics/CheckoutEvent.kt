/*
 * Defines the closed set of checkout and order-review analytics events, each a singleton case of
 * one sealed hierarchy carrying the event name string it reports and a product flow. Callers pick
 * a case and pass it wherever a ProductFlowEvent is accepted. No state is held, and because the
 * hierarchy is sealed, an exhaustive when over CheckoutEvent must handle every case or add an else
 * branch.
 */
package app.checkout.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Both constructor values back the ProductFlowEvent properties. Every case below passes only
 * eventName, so all of them report AnalyticsFlow.BOOKING. Giving a case another flow means passing
 * productFlow explicitly.
 */
sealed class CheckoutEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {

    /**
     * A data object gets a generated toString that prints the case name, plus equals and hashCode.
     * The plain object cases further down keep the default toString with a hash suffix, which
     * shows up if a case itself is logged rather than its eventName.
     */
    data object ApplyCouponClicked : CheckoutEvent("checkout_screen_apply_coupon_clicked")

    data object PaymentMethodClicked : CheckoutEvent("checkout_screen_payment_method_clicked")

    object CheckoutScreenOpened : CheckoutEvent("checkoutscreen_opened")

    data object TripPlaced : CheckoutEvent("trip_placed")

    data object GoodsTypeChangeClicked : CheckoutEvent("checkout_screen_goodstype_change_clicked")

    data object InfoClicked : CheckoutEvent("checkout_screen_info_clicked")

    data object ViewBreakupClicked : CheckoutEvent("checkout_screen_view_breakup_clicked")

    data object NewPodTagShown : CheckoutEvent("checkout_screen_new_pod_tag_shown")

    data object NewPodTagNotShown : CheckoutEvent("checkout_screen_new_pod_tag_not_shown")

    data object VeldaLiaOptionSelectionDetails : CheckoutEvent("checkoutscreen_pl_selection_details")

    data object VeldaLiaSectionDetails : CheckoutEvent("checkoutscreen_pl_display_details_cs")

    data object RewardsCardLoaded : CheckoutEvent("checkout_screen_rewardscard_loaded")

    data object RewardsCardUsed : CheckoutEvent("checkout_screen_rewardscard_used")

    data object RewardsCardRemoved : CheckoutEvent("checkout_screen_rewardscard_removed")

    data object CheckoutScreenComponentLoaded : CheckoutEvent("checkoutscreen_components_loaded")

    data object CheckoutAddGstLoaded : CheckoutEvent("checkoutscreen_add_gst_clicked")

    data object CheckoutGstTickerClosed : CheckoutEvent("checkoutscreen_gst_ticker_closed")

    data object CheckoutEditGstLoaded : CheckoutEvent("checkoutscreen_edit_gst_clicked")

    data object CheckoutVasLoaded : CheckoutEvent("checkoutscreen_vas_loaded")

    object CheckoutBookNowClicked : CheckoutEvent("checkoutscreen_booknow_clicked")

    object CheckoutGroupedDeliverySelected :
        CheckoutEvent("checkoutscreen_grouped_delivery_selected")

    object CheckoutStandardDeliverySelected :
        CheckoutEvent("checkoutscreen_standard_delivery_selected")

    data object CheckoutUseRewardsClicked : CheckoutEvent("checkout_screen_use_rewards_clicked")

    /**
     * This case and the next two emit names with the orderreviewscreen prefix rather than a
     * checkout one, even though they are CheckoutEvent cases.
     */
    object OrderReviewBookNowClicked : CheckoutEvent("orderreviewscreen_booknow_clicked")

    data object CheckoutChangeTimeClicked : CheckoutEvent("orderreviewscreen_change_time_clicked")

    /**
     * The named argument is equivalent to the positional form used elsewhere, and productFlow
     * still takes its default.
     */
    data object CheckoutAddressDetailsClicked :
        CheckoutEvent(eventName = "orderreviewscreen_address_details_clicked")

    object CheckoutVasAddClicked : CheckoutEvent("checkoutscreen_vas_add_clicked")

    object CheckoutVasRemoveClicked : CheckoutEvent("checkoutscreen_vas_remove_clicked")

    object CheckoutVasCardClicked: CheckoutEvent("checkoutscreen_vas_card_clicked")

    object CheckoutLaAddonOptionLoaded: CheckoutEvent("checkoutscreen_la_addon_option_loaded")

    object LaAddonOptionClicked: CheckoutEvent("checkoutscreen_la_addon_option_clicked")

    object LaBottomSheetLoaded: CheckoutEvent("checkoutscreen_la_bottomsheet_loaded")

    object LaBottomSheetButtonClicked: CheckoutEvent("checkoutscreen_la_bottomsheet_button_clicked")

    object CheckoutDeliveryTimeTileLoaded: CheckoutEvent("checkoutscreen_delivery_time_tile_loaded")

    object CheckoutDriverAssignTileLoaded: CheckoutEvent("checkoutscreen_driver_assign_tile_loaded")

    /**
     * This case and CheckoutDriverAssignTileLoaded are reported under different strings, so they
     * appear as separate events. The same holds for the Selected and Select pairs below.
     */
    object CheckoutDriverAssignTileLoad: CheckoutEvent("checkout_driver_assign_tile_load")

    object CheckoutStandardAssignSelected: CheckoutEvent("checkoutscreen_standard_assign_selected")

    object CheckoutStandardAssignSelect: CheckoutEvent("checkout_standard_assign_select")

    object CheckoutDelayAssignSelected: CheckoutEvent("checkoutscreen_delay_assign_selected")

    object CheckoutDelayAssignSelect: CheckoutEvent("checkout_delay_assign_select")

    /**
     * Only the string passed here is reported, so renaming the object alone leaves the emitted
     * event name unchanged.
     */
    data object PodAddOnLoaded: CheckoutEvent("checkout_screen_pod_addon_loaded")
}
