/*
 * Handles the apply-coins tap by logging analytics, recording the reward coins in state, and then
 * handing coupon application to runCoinsAction through ApplyCoinsCouponLambda.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class ApplyCoinsTapLambda(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke(tap: Unit) {
        with(interactor) {
            val coins = currState.rewardCoins
            analytics.logApplyCoinsTap(
                vehicleCategory = vehicleCategory(),
                coins = coins ?: 0,
                cityId = currentCityId()
            )
            stateProvider.updateRewardCoinsApplied(coins = coins)
            runCoinsAction(
                action = { ApplyCoinsCouponLambda(interactor)() }
            )
        }
    }
}
