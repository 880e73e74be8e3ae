/*
 * Wires a PorterRewardRepo from a shared HTTP client provider. It builds both remote fetchers,
 * settles the banner flag once, and passes everything with a fresh mapper to the repo
 * implementation.
 */
package app.rewards.repo

import app.banner.BannerFetcher
import app.banner.RewardBannerMapper
import app.config.repo.AppConfigRepository
import app.util3.HttpClientProvider
import app.rewards.remote.RewardsConfigFetcherImpl
import rewards3.RewardsConfigFetcher
import home.rewards.LegacyHomeRewardsBanner
import home.rewards.NewHomeRewardsBanner
import io.BannerDetailsRepositoryImpl
import kotlin.coroutines.CoroutineContext
import app.json.JsonHolder

class RewardsRepoFactory {
  fun build(
      httpClientProvider: HttpClientProvider,
      coroutineContext: CoroutineContext,
      canShowRewardsBanner: LegacyHomeRewardsBanner,
      canShowRewardsBannerOnNewHome: NewHomeRewardsBanner,
      appConfigRepo: AppConfigRepository
  ): PorterRewardRepo {

    // Both fetchers are always built, though the repo calls only one of them on each refresh.
    val service: RewardsConfigFetcher =
        RewardsConfigFetcherImpl(
            httpClientProvider,
            JsonHolder.json
        )
    val rewardBannerService: BannerFetcher =
        BannerDetailsRepositoryImpl(
            httpClientProvider
        )

    // Read once at build time: a true showHome3Point0 selects the new-home check over the legacy
    // one, and later config changes don't affect this repo.
    val showBanner =
        if (appConfigRepo.lastValue.showHome3Point0) canShowRewardsBannerOnNewHome() else canShowRewardsBanner()

    return PorterRewardRepoImpl(
        scope = coroutineContext,
        service = service,
        showBanner = showBanner,
        rewardBannerService = rewardBannerService,
        rewardsBannerMapper = RewardBannerMapper()
    )
  }
}
