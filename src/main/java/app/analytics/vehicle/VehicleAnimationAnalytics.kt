/*
 * Records three vehicle-animation bottom sheet events (the CTA click, the load impression and the
 * dismissal) through the inherited recordEvent. Each event carries the same four-key payload built
 * by getEventPayload. Callers pass the vehicle, the variant and an optional animation count on
 * every call, and nothing is kept between calls.
 */
package app.analytics.vehicle

import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.booking4.VehicleDetail
import variant.Variant

class VehicleAnimationAnalytics(
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  fun recordOkayBtnClicked(vehicleDetail: VehicleDetail, variantInfo: Variant, animationCount: Int?) {
    val payload = getEventPayload(vehicleDetail, variantInfo, animationCount)
    recordEvent(
      event = UserActionEvent.ClickEvent(
        attributes = payload,
        eventIdentifiers = VehicleAnimationBottomSheetEvent.NewVehicleAnimationBottomSheetBtnClicked
      )
    )
  }

  fun recordAnimationLoaded(vehicleDetail: VehicleDetail, variantInfo: Variant, animationCount: Int?) {
    val payload = getEventPayload(vehicleDetail, variantInfo, animationCount)
    recordEvent(
      event = ImpressionEvent.ViewShownEvent(
        attributes = payload,
        eventIdentifiers = VehicleAnimationBottomSheetEvent.NewVehicleAnimationBottomSheetLoaded
      )
    )
  }

  /**
   * Unlike the other two methods, this builds a StateEvent whose second argument repeats the
   * dismissal identifier's event name as a plain string.
   */
  fun recordAnimationDismissed(vehicleDetail: VehicleDetail, variantInfo: Variant, animationCount: Int?) {
    val payload = getEventPayload(vehicleDetail, variantInfo, animationCount)
    recordEvent(
      event = Event2.StateEvent(
        payload,
        "vehicleselectionscreen_bs_dismissed",
        VehicleAnimationBottomSheetEvent.NewVehicleAnimationBottomSheetDismissed
      )
    )
  }

  companion object {
    /**
     * The keys are fixed, and a null animationCount stays in the map as a null value rather than
     * dropping the key.
     */
    fun getEventPayload(vehicleDetail: VehicleDetail, variantInfo: Variant, animationCount: Int?): Map<String, Any?> =
      mapOf(
        "vehicle_id" to vehicleDetail.id,
        "vehicle_name" to vehicleDetail.vehicleName,
        "ftux_variant" to variantInfo.toVariantName(),
        "animation_count" to animationCount
      )
  }
}
