/*
 * On a reward coins tap, tracks the click with the latest reward deeplink even when there is none,
 * and opens the link through the listener only if it is present.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

class RewardCoinsTapCoroutine(
    private val interactor: HomeInteractor
) {
    suspend operator fun invoke() {
        val link = interactor.dependencies.porterRewardRepo.lastValue?.deeplink

        interactor.homeAnalytics.trackPorterRewardCoinsClick(
            link
        )
        link?.let { interactor.listener.onPorterRewardCoinsRequest(it) }
    }
}
