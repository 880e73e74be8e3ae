package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import kotlinx.coroutines.flow.FlowCollector

// our custom filter collector
internal class CashOnDeliveryFilterCollector(
  private val collector: FlowCollector<QuotationsData>,
  private val controller: ReviewDetailInteractor.CashOnDeliveryController
) : FlowCollector<QuotationsData> {
  /**
   * A value passes only when vasEnabledFlag is false and some vehicle has cash on delivery;
   * otherwise it is dropped.
   */
  override suspend fun emit(value: QuotationsData) {

    // flag check - and has cash on delivery for any vehicle
    if (!controller.vasEnabledFlag) {
      val anyCashOnDeliveryInfo = controller.hasCashOnDeliveryForAnyVehicle(value)
      if (anyCashOnDeliveryInfo) collector.emit(value)
    }
  }
}
