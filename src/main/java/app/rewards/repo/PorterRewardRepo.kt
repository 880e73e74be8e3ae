package app.rewards.repo

import app.rewards2.BannerItem
import composite.repo.ValueStream

/**
 * The rewards banner shown to the customer, refreshed from the rewards config.
 */
interface PorterRewardRepo : ValueStream<BannerItem> {
  suspend fun refresh()
}
