/*
 * Defines a closed set of analytics events for the vehicle selection screen, each a singleton with
 * a fixed event name. Every case sets only eventName, so all of them inherit the booking product
 * flow from the base constructor's default. A caller sends one by passing the object wherever a
 * ProductFlowEvent is accepted.
 */
package app.velbenix.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Sealed, so a when over SelectionEvent must cover every case listed here to compile without an
 * else branch.
 */
sealed class SelectionEvent(
    visibleOnAppBoy: Boolean = true,
    visibleOnSubmit: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {
    /**
     * Declared as a plain object rather than a data object, so its toString is the default
     * class-and-hash form instead of the bare name that the data objects below print.
     */
    object VehicleSelectionScreenVehicleSelected :
        SelectionEvent(eventName = "vehicleselectionscreen_vehicl_selected")

    object VehicleSelectionScreenVehicleSelectedA : SelectionEvent(eventName = "vehicleselectionscreen_vehicl_a_selected")
    data object VehiclesLoaded : SelectionEvent(eventName = "vehicleselectionscreen_vehicles_loaded")

    data object RecommendedVehiclesLoaded : SelectionEvent(eventName = "recommended_vehicle_list_loaded")

    data object OtherVehiclesLoaded : SelectionEvent(eventName = "other_vehicle_list_loaded")

    data object VehiclesSequenceLoaded : SelectionEvent(eventName = "vehicleselection_vehicle_sequence_loaded")

    data object DefaultVehicleSelected : SelectionEvent(eventName = "default_vehicle_after_quotation_selected")

    data object VehicleAutoSelected : SelectionEvent(eventName = "vehicle_auto_selected")

    data object UnavailableVehiclesLoaded : SelectionEvent(eventName = "unavailable_vehicle_list_loaded")

    data object FtuxSlideAnimationShown : SelectionEvent(eventName = "vehiclescreen_vehicle_animation_loaded")

    data object SelectionVehicleClicked : SelectionEvent(eventName = "vehicle_selection_vehicle_clicked")

    data object VehicleInfoClicked : SelectionEvent(eventName = "vehicle_selection_vehicle_info_clicked")

    data object PodNoteLoaded : SelectionEvent(eventName = "vehicle_selection_screen_pod_note_loaded")
}
