/*
 * Names the three event identifiers that VehicleAnimationAnalytics attaches to its click, load and
 * dismiss events, all defaulting to the booking product flow. The load event's name starts with
 * vehiclescreen, while the other two start with vehicleselectionscreen.
 */
package app.analytics.vehicle

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class VehicleAnimationBottomSheetEvent(override val eventName: String, override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING) : ProductFlowEvent {
  data object NewVehicleAnimationBottomSheetBtnClicked : VehicleAnimationBottomSheetEvent(eventName = "vehicleselectionscreen_bs_cta_clicked")
  data object NewVehicleAnimationBottomSheetLoaded : VehicleAnimationBottomSheetEvent(eventName = "vehiclescreen_vehicle_animation_loaded")
  data object NewVehicleAnimationBottomSheetDismissed : VehicleAnimationBottomSheetEvent(eventName = "vehicleselectionscreen_bs_dismissed")
}
