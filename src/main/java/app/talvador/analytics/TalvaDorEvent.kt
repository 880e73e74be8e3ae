/*
 * Declares a fixed set of analytics events as singletons of a sealed class, each giving only its
 * event name and keeping the default productFlow of AnalyticsFlow.BOOKING.
 */
package app.talvador.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * The private constructor makes the nested objects below the only instances, so callers pass these
 * objects instead of building events.
 */
public sealed class TalvaDorEvent private constructor(
    isNativeEvent: Boolean = true,
    isProductEvent: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    data object PickupContactClicked : TalvaDorEvent(eventName = "rental_screen_pickup_contact_clicked")

    data object BookClicked : TalvaDorEvent(eventName = "rental_screen_book_clicked")

    data object ApplyCouponClicked : TalvaDorEvent(eventName = "rental_screen_apply_coupon_clicked")

    data object PaymentModeClicked : TalvaDorEvent(eventName = "rental_screen_payment_mode_clicked")

    data object GoodsTypeClicked : TalvaDorEvent(eventName = "talvador_goods_type_clicked")

    data object VehicleInfoClicked : TalvaDorEvent(eventName = "rental_screen_vehicle_info_clicked")

    data object RentalPackageSelected : TalvaDorEvent(eventName = "rental_screen_rental_package_selected")

    data object BillDetailsClicked : TalvaDorEvent(eventName = "rental_screen_bill_details_clicked")

    data object HideDetailsClicked : TalvaDorEvent(eventName = "rental_screen_hide_details_clicked")

    /**
     * Unlike the others, this is a plain object, so its toString is the default one rather than
     * the bare name that a data object prints.
     */
    object FareReviewScreen : TalvaDorEvent(eventName= "fare_review_screen")
}
