/*
 * Sends each received coin count to home analytics as a Porter reward coins nudge.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

class RewardCoinsNudgeCoroutine(
    private val interactor: HomeInteractor
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(coins: Int) {
        interactor.homeAnalytics.triggerPorterRewardCoinsNudge(coins)
    }
}
