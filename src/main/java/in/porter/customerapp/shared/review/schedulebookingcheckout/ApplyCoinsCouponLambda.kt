/*
 * Reapplies the coupon currently held in the interactor's state, then sets the coins action state
 * to applied, so that flag is set only after applyCoupon completes without throwing.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class ApplyCoinsCouponLambda(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke() {
        with(interactor) {
            applyCoupon(coupon = currState.appliedCoupon)
            stateProvider.updateCoinsActionState(isCoinsApplied = true)
        }
    }
}
