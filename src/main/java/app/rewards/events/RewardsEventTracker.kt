/*
 * Records goods quantity interactions through the inherited recordEvent. The two choices are sent
 * as selected events and the done tap as a click event. Each is tagged with its RewardEvent and
 * carries the same two attributes.
 */
package app.rewards.events

import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class RewardsEventTracker(
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  fun trackLooseSelected(
    vehicleId: Int,
    selectedGoodsType: String
  ) {
    recordEvent(
      event = UserActionEvent.SelectedEvent(
        attributes = getAttributes(vehicleId, selectedGoodsType),
        eventIdentifiers = RewardEvent.GoodsLooseSelected
      )
    )
  }

  fun trackQuantitySelected(
    vehicleId: Int,
    selectedGoodsType: String
  ) {
    recordEvent(
      event = UserActionEvent.SelectedEvent(
        attributes = getAttributes(vehicleId, selectedGoodsType),
        eventIdentifiers = RewardEvent.GoodsQuantitySelected
      )
    )
  }

  fun trackDoneClicked(
    vehicleId: Int,
    selectedGoodsType: String
  ) {
    // Unlike the two selections, the done tap is sent as a click event.
    recordEvent(
      event = UserActionEvent.ClickEvent(
        attributes = getAttributes(vehicleId, selectedGoodsType),
        eventIdentifiers = RewardEvent.DoneClicked
      )
    )
  }

  fun getAttributes(
    vehicleId: Int,
    selectedGoodsType: String
  ): Map<String, Any> {
    // For vehicle 5 and goods type "Loose", this gives {vehicle_id=5, goods_type=Loose}, and the
    // vehicle id stays an Int.
    return mapOf(VEHICLE_ID to vehicleId, GOODS_TYPE to selectedGoodsType)
  }

  companion object {
    private const val VEHICLE_ID = "vehicle_id"
    private const val GOODS_TYPE = "goods_type"
  }
}
