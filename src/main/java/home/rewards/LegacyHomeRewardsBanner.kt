/*
 * Returns true only when the latest app config has showHome3Point0 off and canShowRewardsBanner
 * on.
 */
package home.rewards

import app.config.repo.AppConfigRepository

class LegacyHomeRewardsBanner(
    private val appConfigRepo: AppConfigRepository,
) {
    operator fun invoke(): Boolean {
        return !appConfigRepo.lastValue.showHome3Point0 && appConfigRepo.lastValue.canShowRewardsBanner
    }
}
