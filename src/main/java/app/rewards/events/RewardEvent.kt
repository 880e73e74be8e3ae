/*
 * Defines the analytics event names for the goods quantity choices of loose, quantity and done.
 */
package app.rewards.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * No subclass passes a productFlow, so all three events report under the BOOKING flow.
 */
sealed class RewardEvent(
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
  data object GoodsLooseSelected : RewardEvent(
    eventName = "goods_quantity_loose_selected"
  )

  data object GoodsQuantitySelected : RewardEvent(
    eventName = "goods_quantity_quantity_selected"
  )

  data object DoneClicked : RewardEvent(
    eventName = "goods_quantity_done_clicked"
  )
}
