/*
 * Turns reward data into BannerItem variants: map copies coins and deeplink from a
 * PorterRewardConfig into PorterConfigsDM, and mapV2 builds BannerDetailsDM from BannerDetails.
 * Both methods are pure conversions with no shared state.
 */
package app.banner

import app.rewards2.BannerItem
import `in`.porter.customerapp.shared.loggedin.booking.home.rewardbanner.models.BannerDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PorterRewardConfig

class RewardBannerMapper {
  fun map(porterRewardConfig: PorterRewardConfig): BannerItem {
    with(porterRewardConfig) {
      return BannerItem.PorterConfigsDM(
        coins = coins,
        deeplink = deeplink,
      )
    }
  }
  /**
   * Adds title and subtitle.
   */
  fun mapV2(bannerDetails: BannerDetails): BannerItem {
    return with(bannerDetails) {
      BannerItem.BannerDetailsDM(
        coins = coins,
        deeplink = deeplink,
        title = title,
        subtitle = subtitle,
      )
    }
  }
}
