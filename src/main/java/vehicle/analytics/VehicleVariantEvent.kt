/*
 * Defines the identifiers for the vehicle variant sheet events as data objects of a sealed
 * ProductFlowEvent class. Each object supplies only its event name, which is the string that gets
 * recorded. Because they are data objects, each one is a single instance with a readable toString.
 * The sealed parent lets a when over them be checked for completeness.
 */
package vehicle.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class VehicleVariantEvent(
    noLocation: Boolean = true,
    locationRequired: Boolean = true,
    eventName: String,
    productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {

    override val eventName: String = eventName
    /**
     * Every object below leaves productFlow at its default, so all seven report
     * AnalyticsFlow.BOOKING.
     */
    override val productFlow: ProductFlowType = productFlow

    data object VehicleVariantSelectedEventIdentifier :
        VehicleVariantEvent(
            eventName = "variant_bottom_sheet_vehicle_selected",
        )

    data object VehicleVariantViewedEventIdentifier :
        VehicleVariantEvent(
            eventName = "variant_bottom_sheet_viewed",
        )

    data object VehicleVariantProceedCtaTapEventIdentifier :
        VehicleVariantEvent(
            eventName = "variant_bottom_sheet_proceed_clicked",
        )

    data object VehicleVariantDismissedEventIdentifier :
        VehicleVariantEvent(
            eventName = "variant_bottom_sheet_cancel_clicked",
        )

    data object VehicleVariantExpressIdentifier :
        VehicleVariantEvent(
            eventName = "body_type_bottomsheet_express_clicked",
        )

    data object VehicleVariantBookNowIdentifier :
        VehicleVariantEvent(
            eventName = "body_type_bottomsheet_booknow_clicked",
        )

    data object VehicleVariantBookLaterIdentifier :
        VehicleVariantEvent(
            eventName = "body_type_bottomsheet_booklater_clicked",
        )
}
