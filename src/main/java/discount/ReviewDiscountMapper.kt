/*
 * Turns quotation or rental data into per-vehicle discount info and pushes coupon states into the
 * interactor's state stream. The two list mappers only build values and keep input order. The
 * other two functions apply a reducer update through stateStream.update and return a Completable
 * that drops the updated value. Loading always sets Empty.
 */
package discount

import app.lifecycle3.Status2
import com.zenrevan.android.customerapp.loggedin.review.discount.CouponDiscountState
import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountInteractor
import com.zenrevan.android.customerapp.rest.model.FareComponent
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import io.reactivex.Completable

internal class ReviewDiscountMapper(
  private val interactor: ReviewDiscountInteractor
) {

  fun mapServiceToDiscountInfo(quotations: List<Quotation>): List<ReviewDiscountInteractor.DiscountInfo> {
    return quotations.map { quotation ->
      val vehicleId: Int = quotation.vehicleId
      val appliedCouponCode: String? = quotation.fare?.appliedCoupon
      // The discount is the value of the first CouponDiscount component in the flattened fare
      // breakup. A missing bill, a missing breakup or no such component gives null.
      val discount: Double? = with(interactor) {
        quotation.billDetails?.fareBreakUp?.flatten()?.find { it is FareComponent.CouponDiscount }?.value
      }
      ReviewDiscountInteractor.DiscountInfo(vehicleId, appliedCouponCode, discount, quotation.subscriptionInfo)
    }
  }

  /**
   * Rentals have no fare breakup, so the discount is fixed at 0.0, not null. With a coupon code
   * present, that still produces Applied(code, 0.0).
   */
  fun mapRentalToDiscountInfo(rentalData: List<RentalVehicleData>): List<ReviewDiscountInteractor.DiscountInfo> {
    return rentalData.map { rentalVehicle ->
      ReviewDiscountInteractor.DiscountInfo(
        vehicleId = rentalVehicle.vehicleId,
        appliedCoupon = rentalVehicle.appliedCoupon,
        subscriptionInfo = rentalVehicle.subscriptionInfo,
        couponDiscount = 0.0
      )
    }
  }

  fun mapDiscountInfoToDiscountState(discountInfo: ReviewDiscountInteractor.DiscountInfo): Completable {
    val couponState: CouponDiscountState = with(interactor) {
      // Applied needs both values. For example, a code with a null discount gives Idle, and so
      // does a null code with 50.0.
      if (discountInfo.appliedCoupon != null && discountInfo.couponDiscount != null) {
        CouponDiscountState.Applied(discountInfo.appliedCoupon, discountInfo.couponDiscount)
      } else {
        CouponDiscountState.Idle
      }
    }

    return interactor.stateStream
      .update(interactor.reducer.updateDiscountState(couponState))
      .ignoreElement()
  }

  fun mapToLoading(status: Status2): Completable {
    // Hides the discount while loading; the returned Completable only signals that the state
    // update finished.
    return interactor.stateStream
      .update(interactor.reducer.updateDiscountState(CouponDiscountState.Empty))
      .ignoreElement()
  }
}
