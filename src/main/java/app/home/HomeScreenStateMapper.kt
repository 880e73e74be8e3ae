/*
 * Turns HomeParams and HomeState into the HomeVM the home screen renders, in one map call that
 * keeps no state of its own. Flags and the pickup address come from HomeState, feature switches
 * and rewards settings from the latest value in params.appConfigRepo, and labels from str. Rewards
 * visibility, the pickup text, the screen version and two optional banner models are derived, and
 * each banner model is null when its source data is absent.
 */
package app.home

import androidx.compose.runtime.internal.StabilityInferred
import app.customer.Place2
import app.flow.StringAwareBase
import app.home.analytics.HomeStrings
import booking.home.state.HomeState
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeParams

@StabilityInferred(parameters = 0)
class HomeScreenStateMapper : StringAwareBase<HomeParams, HomeState, HomeVM>() {
  override fun map(params: HomeParams, state: HomeState): HomeVM {
    val showPromotionsBanner = params.getHomeScreenBannerConfig()?.campaignName
    val porterRewardCoins = state.porterRewardCoins
    val rewardsConfig = params.appConfigRepo.lastValue.porterRewardsConfig
    val showHome3Point0 = params.appConfigRepo.lastValue.showHome3Point0
    val isUnserviceableError = state.isUnserviceableError

    // A present rewards banner counts as hiding the coin display, so the banner and the coin count
    // are never both shown.
    val areRewardsHidden = state.rewardsBannerDetails != null
    // Every condition must hold; coins and config present with no banner and booking allowed still
    // give false if an unserviceable error is set.
    val showPorterRewards =
      porterRewardCoins != null &&
        rewardsConfig != null &&
        !areRewardsHidden &&
        state.canShowBookingAction &&
        !isUnserviceableError

    val canShowFullLoader = state.canShowFullLoader
    val canShowCroppedLoader = state.canShowCroppedLoader

    val pickupFrom = str(HomeStrings.INSTANCE.pickupFrom)
    // Null when booking action is hidden or there is no pickup address; a favourite place Home
    // with door step Flat 2 and display address MG Road gives Home - Flat 2, MG Road, and a
    // missing door step drops the comma part.
    val pickup =
      if (state.canShowBookingAction) {
        when (state.pickupAddress) {
          is Place2.FavouritePlace -> {
            val placeName = state.pickupAddress.placeName
            val porterAddress = state.pickupAddress.porterAddress.displayAddress
            val doorStepAddress = state.pickupAddress.doorStepAddress?.let { "$it, " } ?: ""
            "$placeName - $doorStepAddress$porterAddress"
          }
          else -> {
            val doorStepAddress =
              state.pickupAddress?.doorStepAddress?.let { "$it, " } ?: ""
            state.pickupAddress?.let { "$doorStepAddress${it.address}" }
          }
        }
      } else null
    // Unlike the pickup text, this ignores canShowBookingAction and is set for any favourite
    // place.
    val placeName =
      when (state.pickupAddress) {
        is Place2.FavouritePlace -> state.pickupAddress.placeName
        else -> null
      }
    val pickupVM = HomeVM.PickUpAddressVM(pickupFrom, pickup, placeName)

    val srcLogo = state.illustration
    val showLoader = state.shouldShowLoader
    val loaderMessage = str(HomeStrings.INSTANCE.loaderMessage)
    val shouldShowOffersCarousel = state.shouldShowOffersCarousel
    // The 3.1 switch is checked first, so it wins when both are on; with neither on the version is
    // V2.
    val homeScreenVersion = when {
      params.appConfigRepo.lastValue.showNewHome3Point1 -> HomeVM.HomeVersion.V3_1
      params.appConfigRepo.lastValue.showHome3Point0 -> HomeVM.HomeVersion.V3
      else -> HomeVM.HomeVersion.V2
    }

    val rewardsBannerVM = state.rewardsBannerDetails?.let { rewardsBannerDetails ->
      HomeVM.RewardsBannerVM(
        title = rewardsBannerDetails.title,
        subtitle = rewardsBannerDetails.subtitle,

        )
    }

    val canShowHomeScreenContainer = !isUnserviceableError
    // Exists only when the banner config has a campaign name; state.canShowPromotionsBanner still
    // decides whether it shows.
    val promotionsBannerVM = showPromotionsBanner?.let { campaignName ->
      HomeVM.PromotionsBannerVM(
        canShowPromotionsBanner = state.canShowPromotionsBanner,
        fileName = campaignName,
        filePath = state.bannerAnimationPath
      )
    }

    return HomeVM(
      showFullLoader = canShowFullLoader,
      showCroppedLoader = canShowCroppedLoader,
      pickUpAddressVM = pickupVM,
      illustration = srcLogo,
      porterRewardCoins = porterRewardCoins,
      shouldShowPorterRewards = showPorterRewards,
      shouldShowLoader = showLoader,
      loaderMessage = loaderMessage,
      isOffersCarouselVisible = shouldShowOffersCarousel,
      showHomeV3 = showHome3Point0,
      gameCardBanner = null,
      version = homeScreenVersion,
      rewardsBannerVM = rewardsBannerVM,
      canShowHomeScreenContainer = canShowHomeScreenContainer,
      promotionsBanner = promotionsBannerVM,
    )
  }
}
