/*
 * Records a newly applied coupon by passing it unchanged to the interactor's state provider.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

class CouponAppliedUpdateAction(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend fun invoke(coupon: String) {
        interactor.stateProvider.updateCouponApplied(coupon = coupon)
    }
}
