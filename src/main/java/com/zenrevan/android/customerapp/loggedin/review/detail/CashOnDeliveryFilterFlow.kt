/*
 * Filters a quotations stream by wrapping each downstream collector in
 * CashOnDeliveryFilterCollector, so values pass only while the controller's vasEnabledFlag is
 * false and some vehicle offers cash on delivery.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// our custom flow for filter stream
internal class CashOnDeliveryFilterFlow(
  private val flow: Flow<QuotationsData>,
  private val controller: ReviewDetailInteractor.CashOnDeliveryController
) : Flow<QuotationsData> {
  override suspend fun collect(collector: FlowCollector<QuotationsData>) {
    flow.collect(CashOnDeliveryFilterCollector(collector, controller))
  }
}
