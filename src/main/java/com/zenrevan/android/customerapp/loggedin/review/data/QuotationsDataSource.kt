/*
 * Declares the on-demand quotation source: callers read responses and status from the inherited
 * stream source, and they start reloads through refresh or applyCoupon, which both return a
 * completable.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowStore
import com.zenrevan.android.customerapp.rest.QuotationResponse
import app.state4.StatusStreamSource
import app.rx.callable.ComputationCompletable

interface QuotationsDataSource : StatusStreamSource<QuotationResponse> {
  fun refresh(
    order: ReviewBooking.OnDemandBooking,
    serviceType: ReviewFlowStore.VehicleCategory?
  ): ComputationCompletable
  fun applyCoupon(
    order: ReviewBooking.OnDemandBooking,
    couponCode: String
  ): ComputationCompletable
}
