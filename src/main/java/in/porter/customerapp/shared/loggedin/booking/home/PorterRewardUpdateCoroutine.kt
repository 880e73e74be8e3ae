/*
 * Copies the coin count of each incoming reward banner item into home state through the
 * interactor's home services updater.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import app.rewards2.BannerItem

internal class PorterRewardUpdateCoroutine(
    private val interactor: HomeInteractor
) : suspend (BannerItem) -> Unit {
    override suspend operator fun invoke(porterRewardUpdate: BannerItem) {
        interactor.homeServicesUpdater.updatePorterRewardCoins(porterRewardUpdate.coins)
    }
}
