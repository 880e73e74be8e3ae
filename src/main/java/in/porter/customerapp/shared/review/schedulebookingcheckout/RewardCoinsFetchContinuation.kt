/*
 * Fetches reward coins for a given amount and routes the outcome. Applicable coins go to the
 * handler to apply, and a not-applicable reply clears the applicable coins in state.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import `in`.porter.customerapp.shared.loggedin.quotation.rewards.model.RewardCoinsResponse

private suspend fun fetchRewardCoins(
    interactor: ScheduleBookingCheckoutInteractor,
    amount: Double,
    handler: ScheduleBookingCheckoutInteractor.RewardCoinsHandler,
) {
    // Any other response variant falls to the empty else branch and changes nothing.
    when (val result = interactor.rewardCoinsRepository.fetchRewardCoins(amount)) {
        is RewardCoinsResponse.ApplicableRewardCoins -> {
            handler.applyRewardCoins(result.coins)
        }
        is RewardCoinsResponse.NotApplicableRewardCoins -> {
            // Passing null clears any earlier applicable coins so a stale value does not remain in
            // state.
            interactor.stateProvider.updateApplicableRewardsCoins(null)
        }
        else -> {}
    }
}
