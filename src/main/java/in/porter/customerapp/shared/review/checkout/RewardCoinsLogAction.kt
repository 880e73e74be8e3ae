/*
 * Sends an analytics event for the loaded rewards card with the coin balance of an eligible
 * rewards result, then marks in the checkout repository that this event was logged.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.rewards3.PorterRewardsDM

internal class RewardCoinsLogAction internal constructor(
    private val interactor: CheckoutInteractor,
    private val rewardsResult: PorterRewardsDM
) {
    internal suspend fun invoke() {
        interactor.analytics2.trackRewardsCardLoaded(
            coinBalance = (rewardsResult as PorterRewardsDM.EligiblePorterRewardsDM).coins
        )
        interactor.checkoutRepository.updateIsLoggedRewardsCardLoaded(true)
    }
}
