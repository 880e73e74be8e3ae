package `in`.porter.customerapp.shared.loggedin.booking.home

import androidx.compose.runtime.internal.StabilityInferred
import app.analytics9.ScreenStateEventTracker
import app.appupdate.RemoteConfigRepository
import app.banner2.AppUpdateStatusStream
import app.banner2.BlackListInfoStream
import app.duration.DurationValue
import app.errors4.AppError
import app.flux.InteractorCoroutineExceptionHandler
import app.gst.IxroVelSource
import app.home.HomeEvents
import app.home.HomeScreenStateMapper
import app.home.HomeVM
import app.home.analytics.HomeAnalyticsTracker
import app.home.analytics.HomeCardAttachment
import app.home.analytics.HomeListener
import app.home.analytics.HomeScreenTracker
import app.language4.LocaleSettings
import app.locationvalues.ValuesSource
import app.navigation.ServiceItem
import app.navigation.SubscriptionResult
import app.offers5.OffersPresenter
import app.pickup.usecase.PickupServiceabilityChecker
import app.pickupcontact.PorterContactAddress
import app.places.PorterPlace
import app.promotions9.HomeBannerPromoGate
import app.promotions7.PromoCardItem
import app.repo.RepoStatus
import app.root.SuspendStringFetcher
import app.state.values.StateReader
import app.ui.controls.UiController
import app.ui.res.newMutableStateFlow
import booking.home.state.HomeLocationUpdater
import booking.home.state.HomeState
import booking.home.state.HomeStateStore
import booking.home.state.HomeStateUpdater
import homeorderrepo.PickupAddressListener
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.profile.data.models.PorterRewardsConfig
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import promotions.repo.PromotionCampaignsRepo
import landania.ViewModelDispatchers

@StabilityInferred(parameters = 0)
class HomeInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: HomeParams,
    reducer: HomeStateStore,
    vmMapper: HomeScreenStateMapper,
    appLanguageRepo: LocaleSettings,
    presenter: HomeEvents,
    listener: HomeListener,
    analytics: HomeAnalyticsTracker,
    mutableHomeOrderRepo: PickupAddressListener,
    offersRepo: OffersPresenter,
    ixdaVoRegionsRepo: ValuesSource,
    uiUtility: UiController,
    getAppUpdateStatusStream: AppUpdateStatusStream,
    maybeGetBlackListInfoStream: BlackListInfoStream,
    getServiceabilityStatus: PickupServiceabilityChecker,
    homeServicesClickAnalytics: HomeScreenTracker,
    locationUpdater: HomeLocationUpdater,
    homeServicesUpdater: HomeStateUpdater,
    homeScreenErrorStream: MutableSharedFlow<AppError>,
    remoteConfigRepo: RemoteConfigRepository,
    appLifeCycleEventStream: StateReader,
    canUsePromotionPlatformForHomeScreenBanner: HomeBannerPromoGate,
    promotionCampaignsRepo: PromotionCampaignsRepo,
    getFilePath: SuspendStringFetcher,
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    private val dependencies = params
    private val homeScreenState: HomeStateStore = reducer
    private val pickupPlaceTapper: HomeEvents = presenter
    private val router: HomeListener = listener
    private val analytics: HomeAnalyticsTracker = analytics
    private val pickupPlaceUpdater: PickupAddressListener = mutableHomeOrderRepo
    private val offerRepo: OffersPresenter = offersRepo
    private val geoRegionRepo: ValuesSource = ixdaVoRegionsRepo
    private val loaderController = uiUtility
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var homeCardAttachment: HomeCardAttachment
    private var isHomeLoaded = false
    private var isFirstLoadDone = false
    private val getAppUpdateStatusStream = getAppUpdateStatusStream
    private val maybeGetBlackListInfoStream = maybeGetBlackListInfoStream
    private val getServiceabilityStatus = getServiceabilityStatus
    private val homeAnalytics: HomeScreenTracker = homeServicesClickAnalytics
    private val locationUpdater = locationUpdater
    private val homeServicesUpdater = homeServicesUpdater
    private val effects = homeScreenErrorStream
    private val remoteConfigHolder = remoteConfigRepo
    private val appLifeCycleEventStream: StateReader = appLifeCycleEventStream
    private val canUsePromotionPlatformForHomeScreenBanner = canUsePromotionPlatformForHomeScreenBanner
    private val promotionCampaignsRepo = promotionCampaignsRepo
    private val getFilePath = getFilePath
    private val loadingState = false.newMutableStateFlow()
    private val loaderState = MutableStateFlow(false)
    /**
     * replay = 1 hands the latest list to late subscribers.
     */
    private val promoCardItems = MutableSharedFlow<List<PromoCardItem>>(replay = 1)
    /**
     * replay = 1 gives a new subscriber the last value at once.
     */
    private val pickupPlaceEvents = MutableSharedFlow<Int>(replay = 1)
    private val gstScreenState = MutableStateFlow(false)
    private val pickupSuggestionsState = MutableStateFlow<List<ServiceItem>>(emptyList())

    /**
     * Forwards each pickup-search action from the error screen to the router unchanged.
     */
    inner class CalnoTorListener : CalnoTorActions.PickupSearchActions {
        override fun onPickupSearchRequest() = router.onPickupRequest()
        override fun onSavedAddressSelected(uuid: String) = router.onSavedAddressSelected(uuid)
        override fun onSavedAddressesPageRequest() = router.onSavedAddressesPageRequest()
    }

    /**
     * Mirrors the loader stream into loaderState off the main thread, skipping repeated values.
     */
    inner class LoaderCollector {
        suspend operator fun invoke() = collectSafeBackground(
            dependencies.showLoaderStream.stream.distinctUntilChanged(),
        ) { showLoader -> loaderState.value = showLoader }
    }

    inner class HomeOrderCollector {
        /**
         * Keys on pickupPlace only, so other order changes do not re-run this. A null place sends
         * null downstream rather than keeping the old value.
         */
        suspend operator fun invoke() = collectSafeForeground(
            dependencies.homeRepo.homeOrderRepo.values.map { order -> order.pickupPlace }.distinctUntilChanged(),
        ) { pickupPlace ->
            if (pickupPlace != null) handlePickupPlaceSuccess(pickupPlace) else updatePickupPlaceStreamOnFailure()
        }
    }

    /**
     * Writes each distinct app-update status into the home state.
     */
    inner class IxdaVoCollector {
        suspend operator fun invoke() = collectSafeBackground(
            getAppUpdateStatusStream().distinctUntilChanged(),
        ) { appUpdateStatus -> homeScreenState.updateAppUpdateStatus(appUpdateStatus) }
    }

    /**
     * Writes each distinct blacklist value into the home state.
     */
    inner class BackgroundCollector {
        suspend operator fun invoke() = collectSafeBackground(
            maybeGetBlackListInfoStream().distinctUntilChanged(),
        ) { blackListInfo -> homeScreenState.updateBlackListInfo(blackListInfo) }
    }

    /**
     * Repeated results are skipped, so each distinct subscription result is handled once.
     */
    inner class SubscriptionInfoCollector {
        suspend operator fun invoke() = collectSafeBackground(
            dependencies.homeRepo.subscriptionInfoRepo.values.distinctUntilChanged(),
        ) { subscriptionResult -> handleSubscriptionResult(subscriptionResult) }
    }

    /**
     * combine emits nothing until all five sources have emitted once. After distinctUntilChanged,
     * handleLoadedEvents runs on every false-to-true change, so it fires again if any repo returns
     * to LOADING and then settles.
     */
    inner class CombinedStateCollector {
        suspend operator fun invoke() = combine(
            dependencies.homeRepo.promotionsRepo.statuses,
            dependencies.homeRepo.subscriptionInfoRepo.statuses,
            stateStream,
            dependencies.appConfigRepo.statuses,
            dependencies.homeRepo.geoRegionRepo.statuses,
        ) { promotionsStatus, subscriptionInfoStatus, state, appConfigStatus, geoRegionStatus ->
            canHideShimmer(
                promotionsStatus,
                subscriptionInfoStatus,
                appConfigStatus,
                geoRegionStatus,
                state.isServicesLoaded,
            )
        }.distinctUntilChanged().collect { canHide -> if (canHide) handleLoadedEvents() }
    }

    // The shimmer may hide only once nothing is loading any more.
    private fun canHideShimmer(
        promotionsStatus: RepoStatus,
        subscriptionInfoStatus: RepoStatus,
        appConfigStatus: RepoStatus,
        geoRegionStatus: RepoStatus,
        isStateReady: Boolean,
    ): Boolean {
        // Only LOADING blocks. A repo that ended in an error or any other status still counts as
        // done, so a failed load also hides the shimmer.
        val loading = RepoStatus.LOADING
        return promotionsStatus != loading &&
            subscriptionInfoStatus != loading &&
            appConfigStatus != loading &&
            geoRegionStatus != loading &&
            isStateReady
    }

    /**
     * Read-only view, so outside code cannot write suggestions.
     */
    private val ixdaVoStream: Flow<List<ServiceItem>>
        get() = pickupSuggestionsState.asStateFlow()

    /**
     * Resets every child flag to false, empty or 0 before opening the parent, so each load starts
     * from a clean child state.
     */
    private fun handleLoadedEvents() {
        analytics.trackHomeV2Loaded()
        val porterRewardsConfig: PorterRewardsConfig? = dependencies.appConfigRepo.lastValue.porterRewardsConfig
        val deepLinkUri = porterRewardsConfig?.deepLinkUri
        val childState = mapOf(
            "rewardshome_loaded" to false,
            "announcement_card_loaded" to false,
            "homescreen_nudge_loaded_flag" to false,
            "top_banner_loaded" to false,
            "services_loaded_seq" to emptyList<String>(),
            "num_service_tile_load" to 0,
            // The coins tile is shown only when rewards have a deep link.
            "navbar_tiles_loaded_seq" to if (deepLinkUri.isNullOrEmpty()) {
                // isNullOrEmpty treats an empty deep link like a missing one, giving four tiles;
                // otherwise five, with "coins" third.
                listOf("home", "orders", "payments", "account")
            } else {
                listOf("home", "orders", "coins", "payments", "account")
            },
        )
        lifecycleHelper.updateChildState(childState)
        lifecycleHelper.onParentOpened()
    }

    /**
     * Clears any earlier pickup failure first, so a stale error is not shown next to a valid
     * place.
     */
    private fun handlePickupPlaceSuccess(place: PorterPlace) {
        dependencies.homeRepo.mutablePorterPlaceFailureRepo.updateError(null)
        updatePickupPlaceAndPorterContactAddress(place)
        updatePickupPlaceStream(place)
        // The flag is read from the latest config on each pickup change. The serviceability check
        // is launched, so it never delays the caller.
        if (dependencies.appConfigRepo.lastValue.isNIGeoValidationEnabled) {
            launch { getServiceabilityStatus(place) }
        }
    }

    /**
     * Every failure takes the no-subscription path; failures carry no further detail here.
     */
    private suspend fun handleSubscriptionResult(result: SubscriptionResult) {
        when (result) {
            is SubscriptionResult.Success -> handleSubscriptionInfo(result.subscriptionInfo)
            is SubscriptionResult.Failure -> handleNoSubscriptionInfo()
        }
    }

    /**
     * Emits only when the flag flips, not on every state change.
     */
    private fun isBookingAllowedStream(): Flow<Boolean> =
        stateStream.map { state -> state.isBookingAllowed }.distinctUntilChanged()

    /**
     * Needs both the payment config and the clearPaymentDues switch; either being false turns it
     * off.
     */
    private fun isOnlinePaymentsEnabled(): Boolean =
        dependencies.homeRepo.paymentConfigRepo.isOnlinePaymentEnabled() &&
            dependencies.appConfigRepo.lastValue.clearPaymentDues

    private suspend fun maybeAttachIxroVelScreen() {
        // The caller suspends for 500 ms before the router is asked.
        delay(500L)
        router.maybeAttachIxroVelScreen(IxroVelSource.HOME)
    }

    /**
     * Equal lists (by equals) in a row are dropped, so collectors see only real changes.
     */
    private fun promoCardItemsStream(): Flow<List<PromoCardItem>> =
        promoCardItems.asSharedFlow().distinctUntilChanged()

    /**
     * Emits only when the serviceability status changes.
     */
    private fun serviceabilityStatusStream() =
        stateStream.map { state -> state.serviceabilityStatus }.distinctUntilChanged()

    private fun updatePickupPlaceAndPorterContactAddress(place: PorterPlace) {
        val contact: PorterContact = dependencies.getContactForPlace(place)
        val porterContactAddress = PorterContactAddress(contact, place)
        // Launched separately, so this returns before the repo holds the new place. The
        // pickupPlaceStream emission that follows can therefore arrive first.
        launch { pickupPlaceUpdater.updatePickupPlace(place, porterContactAddress) }
    }

    private fun updatePickupPlaceStream(place: PorterPlace) {
        // tryEmit never suspends, so plain non-suspending handlers can call it.
        dependencies.pickupPlaceStream.tryEmit(place)
    }

    private fun updatePickupPlaceStreamOnFailure() {
        dependencies.pickupPlaceStream.tryEmit(null)
    }

    private companion object {
        val ONE_SECOND = DurationValue.fromSeconds(1)
    }

    /**
     * Properties initialise in declaration order and this one comes last, so no earlier
     * initializer may touch it; it borrows this interactor's coroutine context.
     */
    private val lifecycleHelper = ScreenStateEventTracker(
        analytics,
        this.coroutineContext,
        remoteConfigRepo,
        appLifeCycleEventStream,
    )
}
