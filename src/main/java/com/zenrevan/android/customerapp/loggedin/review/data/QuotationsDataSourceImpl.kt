/*
 * Feeds on-demand quotation responses into one shared store: refresh and applyCoupon each hand a
 * service call to the store's refresh, and the stream and status that readers see are the store's
 * own. So responses from a coupon and from a plain refresh both arrive through the same stream and
 * status.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.loggedin.review.ReviewApi
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowStore
import com.zenrevan.android.customerapp.rest.QuotationResponse
import app.state4.BehaviorStore
import app.rx.callable.ComputationCompletable
import app.rx.callable.RelayObservable
import app.lifecycle3.Status2

class QuotationsDataSourceImpl(
  private val simpleDataSource: BehaviorStore<QuotationResponse>,
  private val bookingService: ReviewApi
) : QuotationsDataSource {
  override val stream: RelayObservable<QuotationResponse>
        get() = simpleDataSource.stream

  override val status: RelayObservable<Status2>
        get() = simpleDataSource.status

  override fun refresh(
    order: ReviewBooking.OnDemandBooking,
    serviceType: ReviewFlowStore.VehicleCategory?
  ): ComputationCompletable = simpleDataSource.refresh {
    // The category picks the endpoint; null uses the general quotations endpoint.
    bookingService.fetchQuotations(order, serviceType)
  }

  /**
   * This uses the same store as refresh, so a coupon result shows up on the stream that readers
   * already watch.
   */
  override fun applyCoupon(
    order: ReviewBooking.OnDemandBooking,
    couponCode: String
  ): ComputationCompletable = simpleDataSource.refresh {
    // The code goes to the server, not into the order.
    bookingService.applyCouponOnDemand(order, couponCode)
  }
}
