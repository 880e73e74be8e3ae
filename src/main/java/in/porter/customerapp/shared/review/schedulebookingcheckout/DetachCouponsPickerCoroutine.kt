/*
 * Detaches the coupons picker by calling the interactor's router directly, without analytics or
 * other steps.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class DetachCouponsPickerCoroutine(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke() {
        this.interactor.router.detachCouponsPicker()
    }
}
