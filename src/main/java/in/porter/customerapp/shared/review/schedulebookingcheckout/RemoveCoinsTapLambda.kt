/*
 * Handles the remove-coins tap by logging it, clearing the applied reward coins in state and
 * calling removeCoins. The didRemoveCoins flag is set only after removeCoins returns, so it stays
 * unset if that call throws.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal class RemoveCoinsTapLambda(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke(tap: Unit) {
        with(interactor) {
            analytics.logRemoveCoinsTap()
            stateProvider.updateRewardCoinsApplied(coins = null)
            removeCoins()
            stateProvider.updateDidRemoveCoins(didRemoveCoins = true)
        }
    }
}
