/*
 * Launches two concurrent jobs on the interactor's coroutine scope for an applied coin count: one
 * logs the coins and one tracks the rewards card.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.launch

class AppliedCoinsUpdateAction(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(coinCount: Int) {
        // invoke returns without awaiting either job, so their relative order is not fixed.
        interactor.launch {
            LogRewardCoinsJob(interactor, coinCount)()
        }
        interactor.launch {
            TrackRewardsCardJob(interactor=interactor, rewardCoins = coinCount)()
        }
    }
}
