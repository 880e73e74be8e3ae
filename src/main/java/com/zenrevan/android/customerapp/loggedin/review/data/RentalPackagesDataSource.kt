/*
 * Declares the rental package source: responses and status come from the inherited stream source,
 * while refresh and applyCoupon take a rental booking and start a reload.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.rest.RentalPackagesResponse
import app.state4.StatusStreamSource
import app.rx.callable.ComputationCompletable

interface RentalPackagesDataSource :
    StatusStreamSource<RentalPackagesResponse> {
  fun refresh(order: ReviewBooking.RentalBooking): ComputationCompletable
  fun applyCoupon(
      order: ReviewBooking.RentalBooking,
      couponCode: String
  ): ComputationCompletable
}
