/*
 * Defines the goods-type screen's analytics events as singleton ProductFlowEvents, each carrying a
 * fixed event name.
 */
package app.goodstype.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * No subclass passes productFlow, so all three events report AnalyticsFlow.BOOKING.
 */
sealed class GoodsTypeEvent(
  override val eventName: String,
  override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {

  data object GoodsTypeSelected : GoodsTypeEvent(eventName = "goodstype_screen_goodstype_selected")

  data object UpdateClicked : GoodsTypeEvent(eventName = "goodstype_screen_update_clicked")

  data object QuantityClicked : GoodsTypeEvent(eventName = "goodstype_screen_quantity_clicked")
}
