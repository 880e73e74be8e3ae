/*
 * Returns true only when remote config's canShowRewardsBannerOnNewHome and the latest app config's
 * showRewardsOnNewHomeScreen are both true. The app config is not read when the first flag is
 * false.
 */
package home.rewards

import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigRepository

class NewHomeRewardsBanner(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val appConfigRepo: AppConfigRepository,
) {
    operator fun invoke(): Boolean {
        return remoteConfigRepo.remoteConfig.canShowRewardsBannerOnNewHome && appConfigRepo.lastValue.showRewardsOnNewHomeScreen
    }
}
