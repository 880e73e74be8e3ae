/*
 * Defines the analytics events for the vehicle selection screen and its body type prompt, each a
 * singleton with a fixed event name. None passes a product flow, so all of them report the default
 * booking flow.
 */
package app.vehicle.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Callers read eventName and productFlow through the ProductFlowEvent interface, and each subclass
 * supplies only the name string.
 */
sealed class VehicleEvent(
    enabled: Boolean = true,
    loggable: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    /**
     * As a plain object rather than a data object, its toString is not its own name.
     */
    object VehicleSelectionOpened : VehicleEvent(eventName = "vehicleselectionscreen_opened")

    data object VehicleSelectionScreenPickupClicked : VehicleEvent(eventName = "vehicleselectionscreen_pickup_clicked")

    data object VehicleSelectionScreenExpressBookingClicked : VehicleEvent(eventName = "vehicleselectionscreen_expressbook_clicked")

    data object VehicleSelectionScreenBookNowClicked : VehicleEvent(eventName = "vehicleselectionscreen_booknow_clicked")

    data object VehicleSelectionScreenBookLaterClicked : VehicleEvent(eventName = "vehicleselectionscreen_booklater_clicked")

    data object VehicleSelectionScreenComponentLoaded : VehicleEvent(eventName = "vehicleselectionscreen_components_loaded")

    object VehicleSelectionConfirmClicked : VehicleEvent(eventName = "vehicleselectionscreen_confirm_clicked")

    data object SelectBodyTypeCtaViewed : VehicleEvent(eventName = "select_body_type_viewed")

    data object SelectBodyTypeCtaClicked : VehicleEvent(eventName = "select_body_type_clicked")
}
