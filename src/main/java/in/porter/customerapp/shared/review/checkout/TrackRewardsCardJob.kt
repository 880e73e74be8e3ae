/*
 * Reports rewards-card use to analytics with the interactor's current coin balance and this job's
 * rewardCoins value.
 */
package `in`.porter.customerapp.shared.review.checkout

class TrackRewardsCardJob(
    private val interactor: CheckoutInteractor,
    private val rewardCoins: Int
) {
    suspend operator fun invoke() {
        interactor.analytics2.trackRewardsCardUsed(interactor.getRewardCoinsBalance(), rewardCoins)
    }
}
