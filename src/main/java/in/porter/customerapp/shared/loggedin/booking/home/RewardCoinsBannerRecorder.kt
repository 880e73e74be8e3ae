package `in`.porter.customerapp.shared.loggedin.booking.home

import kotlinx.coroutines.CoroutineScope
import app.rewards2.BannerItem

/**
 * Invoking it passes its one banner to the handler, so that the handler records the banner as
 * visible.
 */
internal class RewardCoinsBannerRecorder(
    private val handler: HomeInteractor.RewardCoinsBannerVisibilityHandler,
    private val banner: BannerItem.BannerDetailsDM
) {
    /**
     * The scope argument is accepted but not read; each call records the same banner again.
     */
    operator fun invoke(scope: CoroutineScope) {
        handler.recordRewardsBannerVisibility(bannerDetails = banner)
    }
}
