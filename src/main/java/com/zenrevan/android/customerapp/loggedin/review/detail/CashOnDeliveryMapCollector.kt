/*
 * Turns each quotations value into a map from vehicle id to its cash-on-delivery entries, giving
 * one output per input and dropping nothing.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import app.booking.options.CashOnDelivery2 as CashOnDeliveryInfo
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import com.zenrevan.android.customerapp.rest.model.getVehicleIdToCashOnDeliveryMap
import kotlinx.coroutines.flow.FlowCollector

// quotations data -> vehicle id to cash on delivery map mapper
internal class CashOnDeliveryMapCollector(
  private val collector: FlowCollector<Map<Int, List<CashOnDeliveryInfo>>>
) : FlowCollector<QuotationsData> {
  override suspend fun emit(value: QuotationsData) {
    val vehicleIdToCashOnDeliveryMap = value.quotations.getVehicleIdToCashOnDeliveryMap()
    // The map is emitted whatever its contents, so downstream sees one map for every quotations
    // value.
    collector.emit(vehicleIdToCashOnDeliveryMap)
  }
}
