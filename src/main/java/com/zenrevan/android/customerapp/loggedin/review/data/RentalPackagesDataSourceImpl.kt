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

  /**
   * Builds the request from order fields alone, so refresh works without a correlationId. The
   * coupon sent is the one already stored in the order's paymentDetails, not one passed in.
   */
  override fun refresh(order: ReviewBooking.RentalBooking): ComputationCompletable {
    return simpleDataSource.refresh {
      bookingService.getPackageQuotations(
          RentalPackagesRequest(
              packageType = order.packageType,
              pickUpAddress = order.pickUpAddress,
              pickUpLat = order.pickUpLat,
              pickUpLon = order.pickUpLon,
              paymentDetails = RentalPackagesRequest.PaymentDetails(
                  order.paymentDetails.method,
                  order.paymentDetails.vpa,
                  order.paymentDetails.couponCode,
                  order.paymentDetails.useCredits
              ),
              cityId = order.cityId
          ))
    }
  }

  override fun applyCoupon(
      order: ReviewBooking.RentalBooking,
    couponCode: String
  ): ComputationCompletable = simpleDataSource.refresh {
    // This path needs correlationId; the !! throws if it is unset. The response replaces the
    // packages on the shared stream.
    bookingService.applyRentalCouponCode(order.correlationId!!, AutoApplyOfferRequest(couponCode))
  }
}
