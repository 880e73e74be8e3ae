package `in`.porter.customerapp.shared.loggedin.booking.home

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.home.analytics.HomeAnalyticsTracker
import app.home.analytics.HomeScreenTracker
import app.banner2.BlackListInfoStream
import app.status.ConnectionState
import contacts.ContactAddress
import georegion.GeoRegionConfig
import offerdetails.OfferDetails
import offers.OfferDetailsListener
import pickupaddress.PickupAddressListener
import places.Place
import rewards.PorterRewardInfo
import app.rewards2.RewardsBannerVisibilityConfig
import app.pickup.model.Serviceability
import booking.home.state.HomeState
import booking.home.state.HomeStateStore
import app.subscriptioncard.SubscriptionDetailView
import app.home.HomeVM
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class HomeInteractor(
    val params: HomeParams,
    val stateStore: HomeStateStore,
    val homeAnalyticsTracker: HomeAnalyticsTracker,
    val pickupAddressListener: PickupAddressListener,
    val blackListInfoStream: BlackListInfoStream,
    val homeScreenTracker: HomeScreenTracker
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>() {

    inner class HomeOrderHandler {
        suspend operator fun invoke() {
            // This reacts to any change in the home order, while HomeOrderCollector reacts only to
            // pickup-place changes.
            collectSafeBackground(
                params.homeRepo.homeOrderRepo.values
                    .distinctUntilChanged(),
                PickupPlaceAvailabilityCoroutine(this@HomeInteractor)
            )
        }
    }

    inner class HomeOrderCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                params.homeRepo.homeOrderRepo.values
                    .map { it.pickupPlace }
                    .distinctUntilChanged(),
                PickupPlaceStreamCoroutine(this@HomeInteractor)
            )
        }
    }

    inner class IxdaVoCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                appUpdateStatusStream.invoke()
                    .distinctUntilChanged(),
                AppUpdateInfoCollector(this@HomeInteractor)
            )
        }
    }

    inner class BackgroundCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                blackListInfoStream.invoke()
                    .distinctUntilChanged(),
                BlackListInfoCollector(this@HomeInteractor)
            )
        }
    }

    inner class SavedPlacesStreamHandler {
        suspend operator fun invoke() {
            val fenraZo = params.homeRepo.fenraZoRepo.values.first().favouritePlaces
            val pickupPlace = params.homeRepo.homeOrderRepo.values.first().pickupPlace
            // Sorting is done against a one-time snapshot of the saved places and the pickup, so
            // later changes to either are not seen here.
            val sortedSavedPlaces = fenraZo.sortedWith(DistanceToPickupComparator(pickupPlace))

            val userLatLng = pickupPlace

            // An empty saved list or a missing pickup counts as an unsaved address. The method
            // returns before any pickup or state update.
            if (sortedSavedPlaces.isEmpty() || userLatLng == null) {
                homeAnalyticsTracker.trackUnsavedAddressUsed()
                return
            }
            maybeUpdateSavedPlaceAsPickup(sortedSavedPlaces.first(), userLatLng)
        }

        // The nearest saved place becomes the pickup only when it lies within the distance threshold.
        suspend fun maybeUpdateSavedPlaceAsPickup(
            userSavedAddress: Place.FavouritePlace,
            userLatLng: Place
        ) {
            // The threshold is inclusive and shares the unit of getHaversineDistance. A distance
            // of exactly 50.0 makes the saved place the pickup, while 50.1 leaves the pickup
            // unchanged.
            val distanceThreshold = 50.0
            val distanceOfUnknownFromSaved = userLatLng.location.getHaversineDistance(
                userSavedAddress.location
            )
            val upDielSavedPlaceAsPiickup = distanceOfUnknownFromSaved <= distanceThreshold

            if (upDielSavedPlaceAsPiickup) {
                homeAnalyticsTracker.trackSavedAddressUsed()

                // The store and the listener both receive the same saved place, and the contact is
                // taken from that saved place.
                stateStore.updatePickupAddress(userSavedAddress)
                val contactAddress = ContactAddress(
                    contact = userSavedAddress.contact,
                    place = userSavedAddress
                )
                pickupAddressListener.updatePickupPlaceAndContactAddress(userSavedAddress, contactAddress)
            } else {
                homeAnalyticsTracker.trackUnsavedAddressUsed()
            }
        }
    }

    inner class InitLocationCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                params.homeRepo.initLocationRepo.location
                    .distinctUntilChanged(),
                InitialLocationCollector(this@HomeInteractor)
            )
        }
    }

    inner class CombinedStateCollector {
        suspend operator fun invoke() {
            // combine emits nothing until all five flows have produced a value. After that, each
            // change re-runs the combiner, and identical combined results are dropped.
            combine(
                params.homeRepo.promotionsRepo.statuses,
                params.homeRepo.subscriptionInfoRepo.statuses,
                this@HomeInteractor.getStateStream(),
                params.appConfigRepo.statuses,
                params.homeRepo.geoRegionRepo.statuses,
                ShimmerVisibilityCombiner(this@HomeInteractor)
            )
                .distinctUntilChanged()
                .collect(ShimmerVisibilityCollector(this@HomeInteractor))
        }
    }

    inner class CalnoTorListener : CalnoTorActions.PickupSearchActions {
        override fun onPickupSearchRequest() = router.onPickupRequest()

        override fun onSavedAddressesPageRequest() = router.onSavedAddressesPageRequest()

        override fun onSavedAddressSelected(uuid: String) = router.onSavedAddressSelected(uuid)
    }

    inner class LoaderCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                params.showLoaderStream.stream
                    .distinctUntilChanged(),
                LoadingStreamCoroutine(this@HomeInteractor)
            )
        }
    }

    inner class OfferDetailsRequestListener : OfferDetailsListener {
        override fun onOfferDetailsPageRequest(bottomSheetDetails: OfferDetails.BottomSheetDetails) {
            router.onOfferDetailsPageRequest(bottomSheetDetails)
        }
    }

    inner class ServiceabilityStatusHandler {
        suspend operator fun invoke() {
            collectSafeBackground(
                combine(
                    params.homeRepo.geoRegionRepo.values,
                    params.homeRepo.geoRegionRepo.statuses,
                    params.homeRepo.homeOrderRepo.values.map { it.pickupPlace },
                    ::getServiceabilityStatus
                )
                    .distinctUntilChanged(),
                ServiceabilityStatusUpdater(this@HomeInteractor)
            )
        }

        private fun getServiceabilityStatus(
            regionData: GeoRegionConfig?,
            status: ConnectionState,
            pickupPlace: Place?
        ): Serviceability =
            if (status == ConnectionState.LIVE) {
                pickupServiceabilityChecker.invoke(
                    regionData,
                    pickupPlace
                )
            } else {
                Serviceability.Serviceable
            }
    }

    inner class RewardCoinsBannerVisibilityHandler {
        /**
         * A missing value is treated the same as Unavailable, and both give no banner.
         */
        private fun getBannerDetails(): PorterRewardInfo.BannerDetails? =
            when (val lastValue = params.porterRewardRepo.lastValue) {
                is PorterRewardInfo.BannerDetails -> lastValue
                is PorterRewardInfo.Unavailable, null -> null
            }

        private fun canShowRewardsBanner(banner: RewardsBannerVisibilityConfig): Boolean {
            val shouldShowHome3Point0 = params.appConfigRepo.lastValue.showHome3Point0
            val showerCondition = banner.canShowBookingAction && !banner.unserviceableErrorShown
            // Any value other than true takes the older rule. The newer rule also hides the banner
            // while the gold banner is shown.
            return when (shouldShowHome3Point0) {
                true -> showerCondition && !banner.porterGoldShown && params.canShowRewardsBannerOnNewHome()
                else -> showerCondition && params.canShowRewardsBanner()
            }
        }

        suspend operator fun invoke() {
            val bannerFlow = getStateStream()
                .map { it.rewardsBannerVisibilityConfig }
                .map { canShowRewardsBanner(it) }

            // Only changes of the visibility flag pass through. Banner details are read again only
            // when the banner flips from hidden to shown, so a new reward value arriving while the
            // banner stays visible does not refresh it.
            collectSafeForeground(
                bannerFlow
                    .distinctUntilChanged(),
                { showRewardsBanner ->
                    val bannerDetails = when (showRewardsBanner) {
                        true -> getBannerDetails()
                        else -> null
                    }
                    stateStore.updateRewardsBannerDetails(bannerDetails)
                    // Recording runs in its own coroutine so the collector does not wait on it.
                    // The state update above has already happened by then.
                    launch {
                        recordRewardsBannerVisibility(bannerDetails)
                    }
                }
            )
        }

        /**
         * For 120 coins this gives {"rewardshome_loaded": true, "rewardshome_loaded_coin_balance":
         * 120}.
         */
        private fun getRewardsAttributes(initialBalance: Int): Map<String, Any> {
            return mapOf(
                "rewardshome_loaded" to true,
                "rewardshome_loaded_coin_balance" to initialBalance
            )
        }

        private fun recordRewardsBannerVisibility(bannerDetails: PorterRewardInfo.BannerDetails?) {
            // Nothing is recorded when the banner is hidden or has no coin count.
            bannerDetails?.coins?.let { coins ->
                launch {
                    recordBalanceChange(
                        getRewardsAttributes(
                            coins
                        )
                    )
                }
                // This call does not wait for the launched balance recording, so it may run before
                // that recording finishes.
                homeScreenTracker.trackRewardsBannerLoaded(coins)
            }
        }
    }

    inner class SubscriptionInfoCollector {
        suspend fun invoke() {
            collectSafeBackground(
                params.homeRepo.subscriptionInfoRepo.values
                    .distinctUntilChanged(),
                SubscriptionInfoUpdater(this@HomeInteractor)
            )
        }
    }

    inner class SubscriptionDetailListener : SubscriptionDetailView {
        override fun showSubscriptionDetail() {
            router.showSubscriptionDetail()
        }
    }

    companion object
}
