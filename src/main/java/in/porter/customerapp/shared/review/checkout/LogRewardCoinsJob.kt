/*
 * Records an analytics event that the given number of reward coins were redeemed.
 */
package `in`.porter.customerapp.shared.review.checkout

class LogRewardCoinsJob(
    private val interactor: CheckoutInteractor,
    private val rewardCoins: Int
) {
    suspend operator fun invoke() {
        interactor.analytics2.logRewardCoinsRedeemed(amount = rewardCoins)
    }
}
