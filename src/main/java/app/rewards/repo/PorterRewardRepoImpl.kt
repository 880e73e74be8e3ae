/*
 * Supplies the rewards banner from one of two remote sources, chosen by the showBanner flag given
 * at construction. On each refresh it maps the response through the inherited callAndUpdate.
 */
package app.rewards.repo

import app.banner.BannerFetcher
import app.banner.RewardBannerMapper
import app.rewards2.BannerItem
import rewards3.RewardsConfigFetcher
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext

/**
 * The banner starts empty and holds the last fetched item after a refresh.
 */
internal class PorterRewardRepoImpl(
    scope: CoroutineContext,
    private val service: RewardsConfigFetcher,
    private val showBanner: Boolean,
    private val rewardBannerService: BannerFetcher,
    private val rewardsBannerMapper: RewardBannerMapper
) : PorterRewardRepo, DefaultCompositeRepo<BannerItem>(listOf(), scope) {

  /**
   * Only showBanner decides the path: banner details go through mapV2, and the rewards config goes
   * through map.
   */
  override suspend fun refresh() {
    if (showBanner) {
      callAndUpdate(
          { rewardBannerService.fetchBannerDetails() }
      ) { apiResult -> rewardsBannerMapper.mapV2(apiResult) }
    } else {
      callAndUpdate({ service.fetchPorterRewardsConfig() }) { apiResult -> rewardsBannerMapper.map(apiResult) }
    }
  }
}
