package `in`.porter.customerapp.shared.loggedin.booking.home

import app.home.analytics.HomeAnalyticsTracker
import booking.home.state.HomeState
import app.banner2.BlackListInfoStream
import app.home.HomeVM
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import offers.OfferDetailsListener
import app.offers4.OffersCarousel
import app.promotions9.HomeBannerPromoGate
import app.appupdate.RemoteConfigRepository

class HomeInteractor private constructor(
  private val dependencies: HomeParams,
  private val analytics: HomeAnalyticsTracker,
  private val maybeGetBlackListInfoStream: BlackListInfoStream,
  private val remoteConfigHolder: RemoteConfigRepository,
  private val canUsePromotionPlatformForHomeScreenBanner: HomeBannerPromoGate
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>() {

  private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
  private val isBusy: MutableStateFlow<Boolean> = MutableStateFlow(false)

  private inner class IxdaVoCollector {
    suspend operator fun invoke() {
      // distinctUntilChanged keeps equal consecutive values from re-triggering the same handling.
      collectSafeBackground(getAppUpdateStatusStream().distinctUntilChanged()) {
        AppUpdateInfoCollector().onValue(it)
      }
    }
  }

  private inner class BackgroundCollector {
    suspend operator fun invoke() {
      collectSafeBackground(maybeGetBlackListInfoStream().distinctUntilChanged()) {
        BlackListInfoCollector().onValue(it)
      }
    }
  }

  /**
   * Pickup search actions raised from the error screen are all delegated to the router.
   */
  private inner class CalnoTorListener : CalnoTorActions.PickupSearchActions {
    override fun onPickupSearchRequest() = router.onPickupRequest()
    override fun onSavedAddressSelected(uuid: String) = router.onSavedAddressSelected(uuid)
    override fun onSavedAddressesPageRequest() = router.onSavedAddressesPageRequest()
  }

  private inner class InitLocationCollector {
    suspend operator fun invoke() {
      // Null locations are ignored. A non-null one is cleared from the repo once taken, and it
      // only becomes the pickup if the user hasn't already chosen an address.
      collectSafeBackground(dependencies.homeRepo.initLocationRepo.location.distinctUntilChanged()) { value ->
        value ?: return@collectSafeBackground
        dependencies.homeRepo.initLocationRepo.clear()
        if (!homeState.pickupAddressSelected) {
          updatePickupLocation(value, source = BookingLocationSource(UserLocationSource.Current()))
        }
      }
    }
  }

  private inner class LoaderCollector {
    suspend operator fun invoke() {
      collectSafeBackground(dependencies.showLoaderStream.stream.distinctUntilChanged()) { value ->
        loadingState.emit(value)
      }
    }
  }

  private inner class LocationPermissionErrorCollector {
    suspend operator fun invoke() {
      collectSafeBackground(dependencies.homeRepo.locationPermissionErrorRepo.values.distinctUntilChanged()) { value ->
        if (value) {
          // A pickup the user already chose makes the permission error irrelevant, so it isn't
          // shown. Hiding is still always forwarded.
          if (homeState.pickupAddressSelected) return@collectSafeBackground
          router.onShowLocationPermissionError()
        } else {
          router.onHideLocationPermissionError()
        }
      }
    }
  }

  private inner class LocationServiceErrorCollector {
    suspend operator fun invoke() {
      collectSafeBackground(dependencies.homeRepo.locationServiceErrorRepo.values.distinctUntilChanged()) { value ->
        if (value != null) {
          if (homeState.pickupAddressSelected) return@collectSafeBackground
          router.onLocationOff()
        } else {
          router.onHideLocationOff()
        }
      }
    }
  }

  private inner class OfferDetailsPageListener : OfferDetailsListener {
    override fun onOfferDetailsPageRequest(bottomSheetDetails: OffersCarousel.OffersBottomSheetDetails) =
      router.onOfferDetailsPageRequest(bottomSheetDetails)
  }

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each collector suspends for the life of its stream, so each runs in its own coroutine;
    // collecting them in sequence would leave all but the first waiting forever.
    launch { handleLoadedEvents() }
    // Reports the home screen load, including whether the promotions banner may be shown
    launch {
      // This is read once at activation, so config changes after this point are not reflected in
      // this load event.
      val appConfig: AppConfig = dependencies.appConfigRepo.lastValue
      val promotionsBannerConfig: AppConfig.PromotionsBannerHomeConfig? = dependencies.getHomeScreenBannerConfig()
      // The banner counts as showable when either the remote flag or the promotions gate allows
      // it, a banner config exists, and the impression cap isn't reached. For example, with
      // maxImpressionCount 3, a count of 2 gives true and a count of 3 gives false.
      val canShowPromotionsBanner = (remoteConfigHolder.remoteConfig.canShowPromotionsBannerHome
        || canUsePromotionPlatformForHomeScreenBanner())
        && promotionsBannerConfig != null
        && dependencies.promotionsBannerManager.getImpressionCount() < promotionsBannerConfig.maxImpressionCount
      analytics.trackHomeV2LoadedV2(
        appConfig.showHome3Point0,
        appConfig.showNewHome3Point1,
        canShowPromotionsBanner,
        dependencies.homeOpenedFlow.value
      )
    }
    launch { PromotionsBannerVisibilityHandler().invoke() }
    launch { PromotionsBannerTapCollector().invoke() }
    launch { PickupAddressChangesHandler().invoke() }
    launch { LoaderCollector().invoke() }
    launch { HomeErrorAttacher().invoke() }
    launch { ErrorScreenHandler().invoke() }
    launch { CombinedStateCollector().invoke() }
    launch { HomeOrderCollector().invoke() }
    launch { PickupPlaceTapHandler().invoke() }
    launch { PorterRewardCoinsTapHandler().invoke() }
    launch { SubscriptionInfoCollector().invoke() }
    launch { PickupPlaceAvailabilityCollector().invoke() }
    launch { PickupRegionTask().invoke() }
    launch { IxdaVoManager().invoke() }
    launch { IllustrationUpdater().invoke() }
    launch { PorterRewardCollector().invoke() }
    launch { SavedPlacesStreamHandler().invoke() }
    launch { OffersCardVisibilityHandler().invoke() }
    launch { ScrollVisibilityHandler().invoke() }
    launch { InitialVisibilityHandler().invoke() }
    launch { StateCollector().invoke() }
    launch { StartupCollectors().run() }
    launch { InitLocationCollector().invoke() }
    launch { PorterPlaceFailureCollector().invoke() }
    launch { IxdaVoCollector().invoke() }
    launch { BackgroundCollector().invoke() }
    launch { LocationPermissionErrorCollector().invoke() }
    launch { LocationServiceErrorCollector().invoke() }
    launch { ServiceabilityStatusHandler().invoke() }
    launch { HomeOrderHandler().invoke() }
    launch { BookingAllowedCollector().invoke() }
    launch { RewardCoinsBannerHandler().invoke() }
    launch { RewardsBannerTapCollector().invoke() }
    launch { HomeScreenScrollHandler().invoke() }
  }
}
