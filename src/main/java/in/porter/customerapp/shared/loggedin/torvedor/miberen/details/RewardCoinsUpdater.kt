/*
 * Looks up reward coins for a fare and stores the earnable count on the order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

class RewardCoinsUpdater(private val interactor: MibeRenDetailsInteractor) {
    suspend operator fun invoke(fareAmount: Double) {
        val response = interactor.rewardCoinsService.fetchRewardCoins(fareAmount)
        // A null response throws here, before anything is stored.
        val rewards = interactor.rewardsMapper.invoke(response!!)
        interactor.orderUpdater.updateEarnableCoins(rewards.earnableCoins)
    }
}
