package app.rewards.repo

import app.banner.BannerFetcher
import app.banner.RewardBannerMapper
import app.rewards2.BannerItem
import rewards3.RewardsConfigFetcher
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext

/**
 * The banner list starts empty and holds at most one item after a refresh.
 */
internal class PorterRewardRepoImpl(
    scope: CoroutineContext,
    private val service: RewardsConfigFetcher,
    private val showBanner: Boolean,
    private val rewardBannerService: BannerFetcher,
    private val rewardsBannerMapper: RewardBannerMapper
) : PorterRewardRepo, DefaultCompositeRepo<BannerItem>(listOf(), scope) {

  override suspend fun refresh() {
    // showBanner is fixed at construction, so every refresh uses the same source.
    if (showBanner) {
      callAndUpdate(
          { rewardBannerService.fetchBannerDetails() }
      ) { currentData, apiResult ->
        return@callAndUpdate apiResult?.run {
          listOf(rewardsBannerMapper.transform(data = this))
        } ?: currentData
      }
    } else {
      callAndUpdate({ service.fetchPorterRewardsConfig() }) { currentData, apiResult ->
        apiResult?.run {
          listOf(rewardsBannerMapper.transform(this))
        } ?: currentData
      }
    }
  }
}
