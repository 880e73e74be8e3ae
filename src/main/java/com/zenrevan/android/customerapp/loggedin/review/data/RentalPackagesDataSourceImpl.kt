/*
 * Routes rental package fetches through one shared store: refresh and applyCoupon each pass a
 * different service call to the store's refresh, and stream and status are read straight from that
 * store.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.loggedin.review.ReviewApi
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.rest.RentalPackagesResponse
import app.state4.BehaviorStore
import app.rx.callable.ComputationCompletable
import app.rx.callable.RelayObservable
import app.lifecycle3.Status2

class RentalPackagesDataSourceImpl(
  private val simpleDataSource: BehaviorStore<RentalPackagesResponse>,
  private val bookingService: ReviewApi
) : RentalPackagesDataSource {
  override val stream: RelayObservable<RentalPackagesResponse>
        get() = simpleDataSource.stream

  override val status: RelayObservable<Status2>
        get() = simpleDataSource.status

  override fun refresh(order: ReviewBooking.RentalBooking): ComputationCompletable {
    return simpleDataSource.refresh {
      // Only the booking is sent, with no category argument, unlike the on-demand source.
      bookingService.fetchRentalPackages(order)
    }
  }

  override fun applyCoupon(
      order: ReviewBooking.RentalBooking,
    couponCode: String
  ): ComputationCompletable = simpleDataSource.refresh {
    // The response replaces the packages on the shared stream.
    bookingService.applyCouponRental(order, couponCode)
  }
}
