/*
 * Runs the home screen of a booking flow. When it becomes active, it launches many long-lived
 * collectors, each watching one source: a repository held by the params, the shared HomeState
 * stream, or a UI event stream from the presenter. Each collector writes its result to the
 * HomeStateStore, attaches or detaches a child card through the router, records analytics, or
 * forwards a request to the outer listener. Several collectors form a loop: they write flags into
 * the store, stateStream emits the new state, and other collectors map that state to Booleans,
 * drop repeats and write more flags. Private StateFlow and SharedFlow fields carry derived lists
 * and counts from the collectors to the child cards they attach. The lateinit router must be
 * assigned before didBecomeActive runs.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import app.navigation.ServiceItem
import app.pickup.PickUpZone
import app.pickup.model.Serviceability
import app.promotions.model.Promotion
import app.promotions.model.Promotions
import app.promotions7.PromoCardItem
import booking.home.state.HomeState
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import subscription.model.SubscriptionState
import androidx.compose.runtime.internal.StabilityInferred
import app.analytics9.ScreenStateEventTracker
import app.appupdate.RemoteConfigRepository
import app.banner2.GetAppUpdateStatusStream
import app.banner2.MaybeGetBlackListInfoStream
import kotlin.time.Duration.Companion.seconds
import app.errors4.AppError
import app.flux.InteractorCoroutineExceptionHandler
import app.navigation2.AppDestination
import app.home.HomeEvents
import app.home.HomeScreenStateMapper
import app.home.HomeVM
import app.home.analytics.HomeAnalyticsTracker
import app.home.analytics.HomeCardAttachment
import app.home.analytics.HomeEvents as HomeListener
import app.home.analytics.HomeScreenTracker
import app.language4.LocaleSettings
import app.locationvalues.ValuesSource
import app.navigation.SubscriptionStatus
import app.offers5.OffersPresenter
import app.pickup.usecase.PickupServiceabilityChecker
import app.promotions9.HomeBannerPromoGate
import app.root.SuspendStringFetcher
import app.state.values.StateReader
import app.ui.controls.UiController
import app.ui.res.newMutableStateFlow
import booking.home.state.HomeStateUpdater2
import booking.home.state.HomeStateStore
import booking.home.state.HomeStateUpdater
import pickup.PickupAddressListener
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.profile.data.models.PorterRewardsConfig
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import promotions.repo.PromotionCampaignsRepo
import landania.ViewModelDispatchers
import kotlinx.coroutines.flow.FlowCollector
import app.rewards2.RewardsBannerVisibilityConfig
import app.customer.Place2
import homeorder.HomeOrder
import kotlinx.coroutines.CoroutineScope
import app.offers4.OffersCarousel
import subscription.model.BannerInfo
import app.country3.CountryRepo
import app.booking.options.IllustrationType
import `in`.porter.kmputils.commons.country.domain.entities.Country
import app.cards.CardTapListener
import app.screens3.Screen2.HOME
import `in`.porter.customerapp.shared.loggedin.booking.home.ErrorScreenCombiner
import app.home.analytics.FavouritePlacesFlow
import app.home.analytics.NoHomeScreenErrorFlow
import app.belnetra.OblaNoContainerParams
import app.belnetra.OblaNoListener
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams.ErrorInfo.UnserviceableInfo
import app.failure.ThemeColor
import appupdate.AppUpdateInfo
import contactSupport.ContactSupportParams
import app.booking.presenter.BookingPresenterListener as HomeErrorContainerListener
import app.booking.presenter.HomeErrorContainerParams
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import app.home.analytics.RefreshRegionsOnPickupAction
import app.offers.OffersParams
import app.customer.Place2 as Place
import app.error4.APIExceptionData
import appstatus.AppUpdateStatus
import app.customer.Place2.ReverseGeoCodedPlace
import `in`.porter.customerapp.shared.instrumentation.places.AuthException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.loggedin.booking.home.model.PorterPlaceException
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import kotlinx.coroutines.Job
import app.logout.LogoutEvent
import app.porter.placeerror.PorterPlaceError
import ixdavo.IxdaVoParams
import app.home.analytics.PromoCardToggleFlow
import app.home.analytics.PromoCardVisibilityFlow
import app.logger2.logger
import ixdavo.ServiceRequestListener
import app.cards.VelviFenParams
import app.promotions.model.Promotion.PromotionDisplayDetails
import app.navigation.ServiceItem.TrucksItem
import app.ui.res.recordException
import `in`.porter.customerapp.shared.loggedin.booking.home.exceptions.AnimationFileNotFoundException
import java.io.FileNotFoundException
import app.status.ConnectionState
import address.ContactAddress
import georegion2.GeoRegion
import app.rewards2.BannerItem
import app.subscriptioncard.SubscriptionDetailView
import app.state9.all
import subscription.model.NoSubscription

/**
 * Each constructor argument is copied into a field below under a shorter or different name. The
 * base class also receives the store, the screen-state mapper, the locale value stream, the
 * presenter and the params, so the state the collectors read through stateStream and currState is
 * the store's HomeState.
 */
@StabilityInferred(parameters = 0)
class HomeInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: HomeParams,
    reducer: HomeStateStore,
    vmMapper: HomeScreenStateMapper,
    appLanguageRepo: LocaleSettings,
    presenter: HomeEvents,
    internal val listener: HomeListener,
    analytics: HomeAnalyticsTracker,
    mutableHomeOrderRepo: PickupAddressListener,
    offersRepo: OffersPresenter,
    ixdaVoRegionsRepo: ValuesSource,
    uiUtility: UiController,
    getAppUpdateStatusStream: GetAppUpdateStatusStream,
    maybeGetBlackListInfoStream: MaybeGetBlackListInfoStream,
    getServiceabilityStatus: PickupServiceabilityChecker,
    homeServicesClickAnalytics: HomeScreenTracker,
    locationUpdater: HomeStateUpdater2,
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

    /**
     * The params object is the source of every repository, stream and helper the collectors read,
     * so most nested classes reach their data through this field.
     */
    internal val dependencies = params
    internal val homeScreenState: HomeStateStore = reducer
    /**
     * The presenter is the source of every UI event stream used here, not only pickup taps. That
     * includes rewards and promotions banner taps, scrolls and section visibility.
     */
    internal val pickupPlaceTapper: HomeEvents = presenter
    @JvmField internal val analytics: HomeAnalyticsTracker = analytics
    /**
     * Receives pickup place and contact address writes from three paths: the reverse-geocoded
     * location path, the saved-place path and the pickup-failure path, which writes nulls.
     */
    val pickupPlaceUpdater: PickupAddressListener = mutableHomeOrderRepo
    private val offerRepo: OffersPresenter = offersRepo
    private val geoRegionRepo: ValuesSource = ixdaVoRegionsRepo
    private val loaderController = uiUtility
    /**
     * Must be assigned before didBecomeActive. Most collectors attach or detach child cards
     * through it, and reading a lateinit property before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: HomeCardAttachment
    /**
     * True while the VelviFen promo card is attached by PromoCardHandler. A detach request made
     * while this is false returns early, so the card is never detached twice in a row.
     */
    private var isHomeLoaded = false
    internal var isFirstLoadDone = false
    private val getAppUpdateStatusStream = getAppUpdateStatusStream
    private val maybeGetBlackListInfoStream = maybeGetBlackListInfoStream
    private val getServiceabilityStatus = getServiceabilityStatus
    internal val homeAnalytics: HomeScreenTracker = homeServicesClickAnalytics
    internal val locationUpdater = locationUpdater
    internal val homeServicesUpdater = homeServicesUpdater
    /**
     * The same shared flow of AppError given to the constructor. Errors emitted into it elsewhere
     * reach the error container, ErrorScreenHandler and SubscriptionCollector.
     */
    private val effects = homeScreenErrorStream
    private val remoteConfigHolder = remoteConfigRepo
    private val appLifeCycleEventStream: StateReader = appLifeCycleEventStream
    private val canUsePromotionPlatformForHomeScreenBanner = canUsePromotionPlatformForHomeScreenBanner
    private val promotionCampaignsRepo = promotionCampaignsRepo
    private val getFilePath = getFilePath
    /**
     * Passed into every OffersParams built by OffersCardVisibilityHandler, so each attached offers
     * card shares this one loading flag.
     */
    internal val loadingState = newMutableStateFlow(false)
    /**
     * Holds whether the promo card should currently be attached. PromoCardVisibilityCollector
     * writes it and PromoCardHandler collects it to attach or detach the card.
     */
    private val loaderState = MutableStateFlow(false)
    /**
     * Keeps the latest promo card items with replay 1, so a card attached after the list was
     * computed still receives it on collection.
     */
    private val promoCardItems = MutableSharedFlow<List<PromoCardItem>>(replay = 1)
    /**
     * Carries the count of unseen promotions computed in PromoCardItemsHandler, with replay 1 so
     * the promo card gets the last count when it starts collecting.
     */
    private val pickupPlaceEvents = MutableSharedFlow<Int>(replay = 1)
    /**
     * Set to true when the last geo region refresh failed only with network exceptions. It is
     * handed to the listener as a read-only StateFlow together with the failing location.
     */
    private val gstScreenState = MutableStateFlow(false)
    /**
     * The service tiles currently offered, published by ServicesTrackingAction. It starts empty,
     * and ErrorScreenHandler reads an empty list as "no services available".
     */
    private val pickupSuggestionsState = MutableStateFlow<List<ServiceItem>>(emptyList())

    /**
     * Handed to the router with the unserviceable error screen. Each pickup search action on that
     * screen goes straight to the outer listener.
     */
    private inner class CalnoTorListener : CalnoTorActions.PickupSearchActions {
        override fun onPickupSearchRequest() {
            listener.onPickupRequest()
        }

        override fun onSavedAddressesPageRequest() {
            listener.onSavedAddressesPageRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            listener.onSavedAddressSelected(uuid)
        }
    }

    /**
     * Mirrors the params' show-loader stream into the store's loader flag, skipping consecutive
     * repeats.
     */
    inner class LoaderCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.showLoaderStream.stream.distinctUntilChanged(),
                block = { showLoader ->
                    homeScreenState.updateShouldShowLoader(showLoader)
                }
            )
        }
    }

    /**
     * Turns each pickup place change of the home order into saved or unsaved address analytics and
     * a pickup address update in the store, through PickupPlaceStreamCoroutine.
     */
    inner class HomeOrderCollector {
        suspend operator fun invoke() {
            // Only distinct pickup places pass, so an unchanged pickup does not repeat the
            // address update and its analytics.
            collectSafeForeground(
                flow = dependencies.homeRepo.homeOrderRepo.values
                    .map { it.pickupPlace }
                    .distinctUntilChanged(),
                block = { pickUpPlace -> PickupPlaceStreamCoroutine()(pickUpPlace) }
            )
        }
    }


    /**
     * Despite its name, it copies each distinct app update status into the store.
     * BookingAllowedHandler and PromotionsStateCollector read that value, and a hard update blocks
     * both booking and promotions.
     */
    inner class IxdaVoCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                getAppUpdateStatusStream()
                    .distinctUntilChanged()
            ) { appUpdateInfo ->
                homeScreenState.setAppUpdateState(appUpdateInfo)
            }
        }
    }

    /**
     * A null blacklist info sets the blacklisted flag to false; any non-null value sets it to
     * true.
     */
    inner class BackgroundCollector {
        suspend operator fun invoke() {
            // distinctUntilChanged avoids re-setting the blacklisted flag for repeated values.
            collectSafeBackground(
                maybeGetBlackListInfoStream.invoke().distinctUntilChanged(),
                block = { blackListInfo ->
                    homeScreenState.setBlacklisted(blackListInfo != null)
                }
            )
        }
    }

    /**
     * Passes each distinct subscription info value to a SubscriptionInfoUpdater bound to this
     * interactor. Its invoke is not an operator, so callers must write invoke() explicitly.
     */
    inner class SubscriptionInfoCollector {
        suspend fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.subscriptionInfoRepo.values
                    .distinctUntilChanged(),
                SubscriptionInfoUpdater(this@HomeInteractor)
            )
        }
    }

    /**
     * combine emits only after all five sources have emitted once. The Boolean result is
     * deduplicated, so handleLoadedEvents runs on every change from false to true. For example, if
     * a repository goes back to LOADING and then finishes again, the loaded events are reported
     * again.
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
                state.isIxdaVoLoaded,
            )
        }.distinctUntilChanged().collect { canHide -> if (canHide) handleLoadedEvents() }
    }

    // The shimmer may hide only once nothing is loading any more.
    internal fun canHideShimmer(
        promotionsStatus: ConnectionState,
        subscriptionInfoStatus: ConnectionState,
        appConfigStatus: ConnectionState,
        geoRegionStatus: ConnectionState,
        isStateReady: Boolean,
    ): Boolean {
        // For example, statuses LIVE, LIVE, LOADING, LIVE with a ready state give false; once the
        // third leaves LOADING the result is true. Any value other than LOADING counts as
        // finished.
        val loading = ConnectionState.LOADING
        return promotionsStatus != loading &&
            subscriptionInfoStatus != loading &&
            appConfigStatus != loading &&
            geoRegionStatus != loading &&
            isStateReady
    }

    /**
     * Each access returns a fresh read-only view of pickupSuggestionsState. All views share the
     * same value, so every reader sees the same latest list.
     */
    private val ixdaVoStream: Flow<List<ServiceItem>>
        get() = pickupSuggestionsState.asStateFlow()

    /**
     * Reports that home has loaded, then resets the screen tracker's child state to not-loaded
     * defaults before telling it the parent opened. Later collectors overwrite these keys with
     * real values, such as top_banner_loaded or services_loaded_seq.
     */
    private fun handleLoadedEvents() {
        analytics.trackHomeV2Loaded()
        val porterRewardsConfig: PorterRewardsConfig? = dependencies.appConfigRepo.lastValue.porterRewardsConfig
        val deepLinkUri = porterRewardsConfig?.deepLinkUri
        // The navbar sequence depends on the rewards deep link. A null or empty deepLinkUri gives
        // the four tiles without coins; any other value gives five tiles, with coins third.
        val childState = mapOf(
            "rewardshome_loaded" to false,
            "announcement_card_loaded" to false,
            "homescreen_nudge_loaded_flag" to false,
            "top_banner_loaded" to false,
            "services_loaded_seq" to emptyList<String>(),
            "num_service_tile_load" to 0,
            // The coins tile is shown only when rewards have a deep link.
            "navbar_tiles_loaded_seq" to if (deepLinkUri.isNullOrEmpty()) {
                listOf("home", "orders", "payments", "account")
            } else {
                listOf("home", "orders", "coins", "payments", "account")
            },
        )
        lifecycleHelper.updateChildState(childState)
        lifecycleHelper.onParentOpened()
    }

    /**
     * Called when the error container reports a pickup place. It clears any stored place failure,
     * writes the place and contact, and emits the place to pickupPlaceStream, which
     * PickupRegionTask uses to refresh regions. When NI geo validation is on, it also starts a
     * serviceability check in a new coroutine without waiting for it.
     */
    private fun handlePickupPlaceSuccess(place: Place2) {
        dependencies.homeRepo.mutablePorterPlaceFailureRepo.updateError(null)
        updatePickupPlaceAndPorterContactAddress(place)
        updatePickupPlaceStream(place)
        if (dependencies.appConfigRepo.lastValue.isNIGeoValidationEnabled) {
            launch { NIGeoValidationLaunch(place = place).invoke() }
        }
    }

    /**
     * Every SubscriptionStatus either attaches the subscription card with its banner info or
     * detaches it.
     */
    internal suspend fun handleSubscriptionResult(result: SubscriptionStatus) {
        when (result) {
            is SubscriptionStatus.AvailableSubscription -> handleAvailableSubscriptionResult(result.subscriptionInfo)
            SubscriptionStatus.NotAvailableSubscription -> handleNotAvailableSubscriptionResult()
        }
    }

    /**
     * Reads back the canShowBookingAction flag that BookingAllowedHandler writes to the store.
     * Each call builds a new flow, and repeats are dropped.
     */
    private fun isBookingAllowedStream(): Flow<Boolean> =
        stateStream.map { state -> state.canShowBookingAction }.distinctUntilChanged()

    /**
     * Online payments need both the payment config switch and the app config's clearPaymentDues
     * flag. The value is read once per call, so parameters built with it keep that snapshot.
     */
    private fun isOnlinePaymentsEnabled(): Boolean =
        dependencies.homeRepo.paymentConfigRepo.isOnlinePaymentEnabled() &&
            dependencies.appConfigRepo.lastValue.clearPaymentDues

    /**
     * Suspends the calling coroutine for 500 ms before asking the listener to attach the screen
     * for the HOME destination.
     */
    suspend fun maybeAttachIxroVelScreen() {
        delay(500L)
        listener.maybeAttachIxroVelScreen(AppDestination.HOME)
    }

    /**
     * Drops a replayed or re-emitted list equal to the previous one, so an attached card does not
     * redraw for the same items.
     */
    private fun promoCardItemsStream(): Flow<List<PromoCardItem>> =
        promoCardItems.asSharedFlow().distinctUntilChanged()

    /**
     * Maps the store state to its serviceability status and drops repeats. ErrorScreenHandler
     * combines it with the service list.
     */
    private fun serviceabilityStatusStream() =
        stateStream.map { state -> state.serviceabilityStatus }.distinctUntilChanged()

    /**
     * Pairs the place with the contact the params give for it. The repository write runs in a
     * launched coroutine, so this returns before the write finishes, and the caller's next steps
     * may run first.
     */
    private fun updatePickupPlaceAndPorterContactAddress(place: Place2) {
        val contact: PorterContact = dependencies.getContactForPlace(place)
        val porterContactAddress = ContactAddress(contact, place)
        launch { pickupPlaceUpdater.updatePickupPlaceAndContactAddress(place, porterContactAddress) }
    }

    /**
     * Feeds PickupRegionTask, which refreshes service regions for each distinct non-null place.
     */
    private fun updatePickupPlaceStream(place: Place2) {
        dependencies.pickupPlaceStream.tryEmit(place)
    }

    /**
     * Emits null to mark that no pickup place could be resolved. PickupRegionTask filters out
     * nulls, so no region refresh follows.
     */
    private fun updatePickupPlaceStreamOnFailure() {
        dependencies.pickupPlaceStream.tryEmit(null)
    }

    private companion object {
        /**
         * The wait between attaching the offers card and marking the carousel visible in
         * OffersCardVisibilityCoroutine.
         */
        val ONE_SECOND = 1.seconds

        /**
         * Directory passed to getFilePath together with the file name taken from the banner
         * url.
         */
        private const val ANIMATIONS_DIRECTORY = "animations/"
    }

    /**
     * Built from the constructor arguments rather than the fields above, and bound to this
     * interactor's coroutine context. It collects the child state keys written by many collectors,
     * and it is told when the parent opens and when the screen detaches.
     */
    @JvmField internal val lifecycleHelper = ScreenStateEventTracker(
        analytics,
        this.coroutineContext,
        remoteConfigRepo,
        appLifeCycleEventStream,
    )

    /**
     * Only the arrival of a new location matters; its value is ignored, and the flag is only ever
     * set to true here.
     */
    inner class InitLocationCollector {
        suspend operator fun invoke() {
            // Once an initial location arrives, the state records that one is present; booking
            // waits for it.
            collectSafeBackground(
                dependencies.homeRepo.initLocationRepo.location.distinctUntilChanged(),
                block = { locationUpdater.setInitialLocationPresent(true) }
            )
        }
    }

    /**
     * Decides whether the top promotions banner may show, stores the banner's animation path and
     * visibility, and counts impressions when it shows.
     */
    internal inner class PromotionsBannerVisibilityHandler {

        /**
         * Example: the caller passes false and the remote switch is true; the config's
         * maxImpressionCount is 3 and impressionCount is 2; showNewHome3Point1 is true and the
         * manager has an animation path. This returns true. As a side effect, the animation path
         * is written to the store whether or not the banner shows.
         */
        suspend fun canShowPromotionsBanner(
            config: AppConfig,
            canShowHomePromotionsBanner: Boolean
        ): Boolean {
            val promotionsBannerManager = dependencies.promotionsBannerManager
            // The remote config switch only matters when the caller does not already allow the banner
            val canFeatureBeShown = canShowHomePromotionsBanner ||
                remoteConfigHolder.remoteConfig.canShowPromotionsBannerHome
            val bannerConfig = dependencies.getHomeScreenBannerConfig()
            // A missing banner config is recorded in analytics and counts as having no impressions
            // left.
            val canPnShowImpressionOnHome = when (bannerConfig) {
                null -> {
                    analytics.recordBannerConfigIsNull()
                    false
                }
                else -> {
                    val currentSessionCount =
                        promotionsBannerManager.impressionCount
                    val maxImpressionCount = bannerConfig.maxImpressionCount
                    analytics.recordBannerImpressionsData(
                        campaignName = bannerConfig.campaignName,
                        currentImpressionCount = currentSessionCount,
                        maxImpressionCount = maxImpressionCount
                    )
                    // The comparison is strict: with a maximum of 3, counts 0 to 2 allow the
                    // banner and a count of 3 stops it.
                    currentSessionCount < maxImpressionCount
                }
            }

            val shouldShowBanner = canFeatureBeShown &&
                config.showNewHome3Point1 &&
                canPnShowImpressionOnHome

            // The promotion platform path resolves a local file from the config's url. The other
            // path uses the path already held by the banner manager. Either may be null.
            val bannerAnimationFilePath = when {
                canShowHomePromotionsBanner -> maybeGetAnimationFilePathForPromotionPlatform(
                    url = bannerConfig?.url
                )
                else -> dependencies.promotionsBannerManager
                    .bannerAnimationFilePath
            }

            homeScreenState.updateBannerAnimationPath(
                path = bannerAnimationFilePath
            )

            // A banner that passes every other check still stays hidden when no animation file
            // path was found.
            val canShowPromo =
                shouldShowBanner && bannerAnimationFilePath != null
            analytics.recordBannerEligibilityEvent(
                remoteConfigEnabled = canFeatureBeShown,
                isWithinImpressionLimit = canPnShowImpressionOnHome,
                canShowPromotionsBanner = shouldShowBanner,
                isValidAnimationFilePath = bannerAnimationFilePath != null,
                shouldShowPromotionsBanner = canShowPromo
            )
            return canShowPromo
        }

        /**
         * The store flag is always updated first, so a false result hides the banner before
         * returning. On true, the config is fetched again, and error throws IllegalStateException
         * if it is missing. An impression is counted only once per new session: the session is
         * marked stale before the count goes up.
         */
        suspend fun handlePromotionsBannerVisibility(
            shouldShowBanner: Boolean
        ) {
            homeScreenState.updateCanShowPromotionsBanner(
                canShowPromotionsBanner = shouldShowBanner
            )
            if (!shouldShowBanner) return

            val promotionsBannerHomeConfig =
                dependencies.getHomeScreenBannerConfig()
                    ?: error("Promotions banner home config not found")
            val promotionsBannerManager =
                dependencies.promotionsBannerManager
            // Only the first display in a new impression session marks the session stale, updates
            // the banner info for the campaign and increments the per-campaign count. Later
            // displays in the same session just report.
            if (promotionsBannerManager.getIsNewImpressionSession()) {
                val campaignName =
                    promotionsBannerHomeConfig.campaignName
                promotionsBannerManager.markStaleImpressionSession()
                promotionsBannerManager.maybeUpdateBannerInfo(campaignName, false)
                promotionsBannerManager.incrementImpressionCount()
            }

            // Sent on every display, including repeat displays in the same session, with both the
            // per-campaign and the total impression counts.
            analytics.trackPromotionsBannerShown(
                campaignName = promotionsBannerHomeConfig.campaignName,
                campaignCount = promotionsBannerManager.impressionCount,
                count = promotionsBannerManager.totalImpressionCount
            )
            // Overwrites the default top_banner_loaded = false set in handleLoadedEvents and adds
            // the campaign id and counts.
            lifecycleHelper.updateChildState(
                mapOf(
                    "top_banner_loaded" to true,
                    "top_banner_campaign_id" to promotionsBannerHomeConfig.campaignName,
                    "top_banner_campaign_impression_count" to
                        promotionsBannerManager.impressionCount,
                    "top_banner_count" to promotionsBannerManager.totalImpressionCount
                )
            )
        }

        /**
         * Looks up the local animation file named by the last path segment of [url].
         * Returns null when there is no url or the file is not found.
         */
        suspend fun maybeGetAnimationFilePathForPromotionPlatform(url: String?): String? {
            // Only FileNotFoundException is caught here; any other exception from getFilePath
            // propagates to the collector. For example, a url ending in "a/b/banner.json" looks up
            // "banner.json", and a url with no slash uses the whole string as the file name.
            return try {
                val fileName =
                    url?.substringAfterLast("/") ?: return null
                getFilePath(ANIMATIONS_DIRECTORY, fileName)
            } catch (e: FileNotFoundException) {
                // Records the url and the cause through the interactor's exception recorder before
                // falling back to no path.
                this@HomeInteractor.recordException(
                    AnimationFileNotFoundException(url, e)
                )
                logger().error(
                    message = { "Animation file not found: $url" },
                    tag = "PromotionsBannerVisibilityHandler"
                )
                null
            }
        }

        suspend operator fun invoke() {
            // In the promotion platform path every distinct campaign list runs the full check and
            // handler again, including impression bookkeeping. The other path deduplicates the
            // Boolean result, so the handler runs only when visibility flips.
            if (canUsePromotionPlatformForHomeScreenBanner()) {
                // Each campaign list change reruns the full check with the promotion platform flag
                // set. The config used is the app config's latest value at that moment.
                collectSafeBackground(
                    flow = promotionCampaignsRepo.values.distinctUntilChanged(),
                    block = { _ ->
                        val shouldShowPromotionsBanner =
                            canShowPromotionsBanner(
                                config = dependencies.appConfigRepo.lastValue,
                                canShowHomePromotionsBanner = true
                            )
                        handlePromotionsBannerVisibility(
                            shouldShowBanner = shouldShowPromotionsBanner
                        )
                    }
                )
            } else {
                // Here the app config stream drives the check, with the platform flag off, so the
                // remote switch decides whether the feature may show.
                collectSafeBackground(
                    flow = dependencies.appConfigRepo.values
                        .map { appConfig: AppConfig ->
                            canShowPromotionsBanner(
                                config = appConfig,
                                canShowHomePromotionsBanner = false
                            )
                        }
                        .distinctUntilChanged(),
                    block = { shouldShowPromotionsBanner ->
                        handlePromotionsBannerVisibility(
                            shouldShowBanner = shouldShowPromotionsBanner
                        )
                    }
                )
            }
        }
    }

    /**
     * Handles taps on the rewards coins banner by following its deep link and recording the click.
     */
    private inner class RewardsBannerTapCollector {

        suspend operator fun invoke() {
            collectSafeForeground(
                flow = pickupPlaceTapper.didTapRewardsBanner(),
                block = {
                    onRewardCoinsBannerTap()
                }
            )
        }

        /**
         * A null deeplink skips navigation, but the click is still recorded, with a null entry
         * point.
         */
        suspend fun onRewardCoinsBannerTap() {
            val deeplink =
                dependencies.porterRewardRepo.lastValue?.deeplink

            deeplink?.let { listener.onPorterRewardCoinsRequest(it) }
            launch {
                recordRewardsBannerClicked(entryPoint = deeplink)
            }
        }

        /**
         * Reads the coins of the latest reward value at the moment the click is recorded, or null
         * when there is no reward value.
         */
        private inline val lastReward: Int? get() = dependencies.porterRewardRepo.lastValue?.coins

        private fun recordRewardsBannerClicked(entryPoint: String?) {
            homeAnalytics.trackRewardsBannerClick(entryPoint)
            homeAnalytics.trackRewardsBannerClickV2(lastReward)
        }
    }

    /**
     * Handles promotions banner taps: navigates to the campaign deep link, then records the click.
     */
    private inner class PromotionsBannerTapCollector {

        private fun handleClickSessionAndAnalytics(
            stateUpdateHandler: String
        ) {
            val promotionsBannerManager =
                dependencies.promotionsBannerManager
            // Runs the click analytics in its own coroutine. Only the first click of a new session
            // increments the count, and the counts are read after that update.
            launch {
                // The session check and increment run before the counts are read, so the first
                // click of a session reports the new count.
                if (promotionsBannerManager.getIsNewClickSession()) {
                    promotionsBannerManager.incrementClickCount()
                    promotionsBannerManager.markStaleClickSession()
                }
                analytics.trackPromotionsBannerClicked(
                    stateUpdateHandler,
                    promotionsBannerManager.clickCount,
                    promotionsBannerManager.totalClickCount
                )
            }
        }

        suspend operator fun invoke() {
            collectSafeForeground(
                flow = pickupPlaceTapper.didTapPromotionsBanner(),
                block = {
                    onPromotionsBannerTap()
                }
            )
        }

        /**
         * Throws IllegalStateException when no banner config exists. Navigation is requested
         * before the click analytics coroutine is launched.
         */
        suspend fun onPromotionsBannerTap() {
            val config = dependencies.getHomeScreenBannerConfig()
                ?: error("Promotions banner home config not found")
            listener.handleDeepLink(config.deeplink)
            handleClickSessionAndAnalytics(config.campaignName)
        }
    }

    /**
     * Keeps the store's canShowPromotions flag in line with the other HomeState fields.
     */
    private inner class PromotionsStateCollector {

        /**
         * Example: promotions available, pickup place set, no pickup, permission or service error,
         * not blacklisted and a soft update gives true. Changing only the update to a hard update
         * gives false. When no promotions are available, nothing else is checked.
         */
        private inline fun canShowPromotions(f: HomeState): Boolean =
            when {
                !f.isPromotionsAvailable -> false
                else ->
                    listOf(
                        f.isPickUpPlaceAvailable,
                        !f.isPickupPlaceError,
                        !f.isLocationPermissionError,
                        !f.isLocationServiceError,
                        !f.isBlacklisted,
                        f.appUpdateInfo !is AppUpdateInfo.DomainUpdateRequired.DomainHardUpdate
                    )
                        .all { it }
            }

        /**
         * Logs and reports the visibility each time it changes; the collector upstream drops
         * repeats.
         */
        private fun recordPromoCardVisibility(canShowVelviFen: Boolean) {
            logger().debug { "canShowVelviFen: $canShowVelviFen" }
            analytics.recordPromoCardVisibility(canShowVelviFen)
        }

        suspend operator fun invoke() {
            stateStream
                .map { f ->
                    canShowPromotions(f)
                }
                .distinctUntilChanged()
                .collect { canShow ->
                    recordPromoCardVisibility(canShowVelviFen = canShow)
                    // This flag is read back by the state mappers behind PromoCardToggleFlow and
                    // PromoCardVisibilityFlow.
                    homeServicesUpdater.setCanShowPromotions(canShow)
                }
        }
    }

    /**
     * Given to the promo card. A tap on it asks the listener for the promo page.
     */
    private inner class PromoCardListener : CardTapListener {

        override fun onCardTap() {
            listener.onPromoCardRequest()
        }
    }

    private inner class OfferDetailsPageListener : app.offers.OfferDetailsListener {

        override fun onOfferDetailsPageRequest(bottomSheetDetails: OffersCarousel.OffersBottomSheetDetails) {
            listener.onOfferDetailsPageRequest(bottomSheetDetails)
        }
    }

    /**
     * Given to the VelviFen container as its pay listener. The received value goes to the
     * listener's onPayRequest unchanged.
     */
    private inner class PayClickListener : OblaNoListener {
        override fun onPayClick(orderId: Double) {
            listener.onPayRequest(orderId)
        }
    }

    /**
     * Derives whether booking may start from the current HomeState and writes the result to the
     * store.
     */
    inner class BookingAllowedHandler {
        // Booking is blocked by a mandatory app update, a blacklisted user,
        // a missing initial location or a missing or failed pickup place
        internal fun isBookingAllowed(state: HomeState): Boolean {
            // The when covers every AppUpdateInfo case, so a new update type cannot be added
            // without deciding here whether it is mandatory.
            val isMandatoryUpdate = when (state.appUpdateInfo) {
                AppUpdateInfo.DomainNoUpdate,
                is AppUpdateInfo.DomainUpdateRequired.DomainSoftUpdate,
                is AppUpdateInfo.DomainUpdateRequired.DomainSoftUpdateLater -> false
                is AppUpdateInfo.DomainUpdateRequired.DomainHardUpdate -> true
            }
            // Example: a soft update, not blacklisted, initial location present, no pickup error
            // and a pickup place available gives true. Any one of these changing to its blocking
            // value gives false.
            return !listOf(
                isMandatoryUpdate,
                state.isBlacklisted,
                !state.isInitialLocationPresent,
                state.isPickupPlaceError,
                !state.isPickUpPlaceAvailable,
            ).any { it }
        }

        /**
         * The written flag is what isBookingAllowedStream reads, so the offers card, the services
         * list and the error screen all follow this result.
         */
        suspend operator fun invoke() {
            collectSafeBackground(
                stateStream
                    .map { state -> isBookingAllowed(state) }
                    .distinctUntilChanged()
            ) { isBookingAllowed ->
                homeServicesUpdater.updateCanShowBookingAction(isBookingAllowed)
            }
        }
    }

    /**
     * Attaches the error container once, giving it repositories rather than values, so it reacts
     * to their changes itself. The online payments flag is evaluated only at attach time.
     */
    inner class HomeErrorContainerAttacher {
        suspend operator fun invoke() {
            router.attachHomeErrorContainer(
                HomeErrorContainerParams(
                    isOnlinePaymentsEnabled(),
                    dependencies.appConfigRepo,
                    dependencies.homeRepo.blackListInfoRepo,
                    dependencies.homeRepo.appUpdateInfoRepo,
                    dependencies.homeRepo.locationServiceErrorRepo,
                    dependencies.homeRepo.locationPermissionErrorRepo,
                    dependencies.homeRepo.serviceabilityStatusRepo,
                    dependencies.homeRepo.porterPlaceFailureRepo,
                    dependencies.homeRepo.pickupPlaceAvailabilityRepo,
                    dependencies.homeRepo.fenraZoRepo,
                    dependencies.homeRepo.initLocationRepo,
                    effects,
                ),
                ErrorContainerListener(),
            )
        }
    }

    /**
     * Every callback goes to the outer listener except a pickup place success, which first runs
     * this interactor's own pickup handling.
     */
    inner class ErrorContainerListener : HomeErrorContainerListener {
        override fun loadSupportPage(title: String?, supportUrl: String) {
            listener.loadSupportPage(title, supportUrl)
        }

        override fun onContactSupportPageRequest(params: ContactSupportParams) {
            listener.onContactSupportPageRequest(params)
        }

        override fun onLocationPermissionSuccess(location: PorterLocation) {
            listener.locationPermissionSuccess(location)
        }

        override fun onLocationServiceSuccess(location: PorterLocation) {
            listener.locationServiceSuccess(location)
        }

        override fun onPayRequest(amount: Double) {
            listener.onPayRequest(amount)
        }

        /**
         * Runs handlePickupPlaceSuccess, which updates the repositories, feeds the region refresh
         * and may validate the place.
         */
        override fun onPickupPlaceSuccess(place: Place) {
            handlePickupPlaceSuccess(place)
        }

        override fun onPickupRequest() {
            listener.onPickupRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            listener.onSavedAddressSelected(uuid)
        }

        override fun onSavedAddressesPageRequest() {
            listener.onSavedAddressesPageRequest()
        }

        override fun onUpdateInitialLocation(location: PorterLocation) {
            listener.updateInitialLocation(location)
        }
    }

    /**
     * Forwards the pay amount from a container to the listener.
     */
    inner class PayCardListener : OblaNoListener {
        override fun onPayClick(amount: Double) {
            listener.onPayRequest(amount)
        }
    }

    /**
     * Completes after the first scroll event; later scrolls are ignored. willResignActive reads
     * the resulting flag to report that the screen was scrolled.
     */
    inner class HomeScreenScrollHandler {
        suspend operator fun invoke() {
            pickupPlaceTapper.onScreenScrolled().first()
            homeScreenState.updateIsHomeScreenScrolled(true)
        }
    }

    /**
     * Writes each distinct show-loader value from the params to the store's loader flag.
     */
    inner class ShowLoaderCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.showLoaderStream
                    .stream
                    .distinctUntilChanged()
            ) { showLoader ->
                homeScreenState.updateShouldShowLoader(showLoader)
            }
        }
    }

    /**
     * Attaches or detaches the offers carousel from the app config, the offers list and the
     * booking flag.
     */
    inner class OffersCardVisibilityHandler {
        /**
         * Builds new params on each attach, all sharing the same loadingState and the params'
         * offer details visibility stream.
         */
        private fun getOfferParams(): OffersParams =
            OffersParams(loadingState, dependencies.offerDetailsVisibilityStream)

        // The offers card needs the config flag, at least one offer and an allowed booking
        private fun shouldShowOffersCard(
            config: AppConfig,
            offersInfo: OffersCarousel,
            isBookingAllowed: Boolean
        ): Boolean =
            config.showOffersCarousel == true && offersInfo.offerCarouselCards.isNotEmpty() && isBookingAllowed

        /**
         * showOffersCarousel must be exactly true, so a null flag hides the card. For example, the
         * flag true, two offers and booking allowed attach the card; the list emptying or booking
         * becoming blocked detaches it. Because repeats are dropped, the router is called only
         * when the decision changes.
         */
        suspend operator fun invoke() {
            collectSafeBackground(
                combine(
                    dependencies.appConfigRepo.values,
                    offerRepo.values,
                    isBookingAllowedStream(),
                ) { config, offersInfo, isBookingAllowed ->
                    shouldShowOffersCard(config, offersInfo, isBookingAllowed)
                }.distinctUntilChanged()
            ) { showOffersCard ->
                if (showOffersCard) {
                    router.attachOffersCard(getOfferParams(), OffersCardListener())
                } else {
                    router.detachOffersCard()
                }
            }
        }


        /**
         * Attaches the offers card, then waits one second before marking the carousel visible in
         * the store. A hidden card is detached at once and the flag is not changed.
         */
        internal inner class OffersCardVisibilityCoroutine {
            suspend operator fun invoke(offersCardVisible: Boolean) {
                if (offersCardVisible) {
                    router.attachOffersCard(getOfferParams(), OfferDetailsListener())
                    delay(ONE_SECOND)
                    homeServicesUpdater.updateOffersCarouselVisible(offersCardVisible)
                } else {
                    router.detachOffersCard()
                }
            }
        }
    }

    inner class OffersCardListener : app.offers.OfferDetailsListener {
        override fun onOfferDetailsPageRequest(bottomSheetDetails: OffersCarousel.OffersBottomSheetDetails) {
            listener.onOfferDetailsPageRequest(bottomSheetDetails)
        }
    }

    /**
     * Copies each distinct value from the pickup availability repository into the store.
     * PickupPlaceAvailabilityCoroutine writes the same store flag from the home order.
     */
    inner class PickupPlaceAvailabilityCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo
                    .pickupPlaceAvailabilityRepo
                    .values
                    .distinctUntilChanged()
            ) { isAvailable ->
                homeScreenState.updateIsPickUpPlaceAvailable(isAvailable)
            }
        }
    }

    /**
     * Copies each distinct location service error value into the location state through
     * LocationServiceErrorCoroutine.
     */
    inner class LocationErrorCollector {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.locationServiceErrorRepo.values.distinctUntilChanged(),
                LocationServiceErrorCoroutine()::invoke,
            )
        }
    }

    /**
     * Given to the services card. It turns tile taps into listener requests and the card's load
     * signal into a store flag.
     */
    inner class HomeCardListener : ServiceRequestListener {
        override fun onCompactRequest() {
            listener.onCompactRequest()
        }

        /**
         * The callback is not suspending, so the store update runs in a launched coroutine. The
         * loaded flag it sets is the isIxdaVoLoaded input to canHideShimmer.
         */
        override fun onIxdaVoLoad() {
            launch {
                IxdaVoListenerImpl().IxdaVoLoadedUpdater().invoke()
            }
        }

        /**
         * Reads the house shifting config at tap time, records the click and its deep link, then
         * navigates to that link.
         */
        override fun onHouseShiftingRequest() {
            val houseShiftingCardConfig = dependencies.appConfigRepo.lastValue.houseShiftingCardConfig
            homeAnalytics.trackHouseShiftingCardClick()
            homeAnalytics.trackHouseShiftingURL(url = houseShiftingCardConfig.deeplink)
            listener.handleDeepLink(houseShiftingCardConfig.deeplink)
        }

        override fun onTwoWheelerRequest() {
            listener.onTwoWheelerRequest()
        }

        /**
         * Uses the first TrucksItem in the configured services. Two or more truck services open
         * the truck list; one or none opens the single truck flow. With no TrucksItem or null
         * services, nothing happens.
         */
        override fun onTruckRequest() {
            dependencies
                .appConfigRepo
                .lastValue
                .services
                .filterIsInstance<TrucksItem>()
                .firstOrNull()
                ?.services
                ?.let { trucks ->
                    when {
                        trucks.size >= 2 -> listener.onRenmeLorRequest(trucks)
                        else -> listener.onTruckRequest()
                    }
                }
        }

        /**
         * Records the click and follows the intercity courier deep link from the latest app
         * config.
         */
        override fun onPartTruckLoadRequest() {
            val intercityCourierConfig = dependencies.appConfigRepo.lastValue.intercityCourierConfig
            homeAnalytics.trackPartTruckLoadClick()
            listener.handleDeepLink(intercityCourierConfig.deepLinkUri)
        }
    }

    /**
     * Follows loaderState for the whole collection and attaches or detaches the VelviFen promo
     * card on each value.
     */
    inner class PromoCardHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                loaderState,
            ) { shouldShow ->
                if (shouldShow) {
                    attachVelviFen()
                } else {
                    detachPromosCardIfAttached()
                }
            }
        }

        /**
         * Analytics run in their own coroutine. The params carry live streams, not snapshots, so
         * the card keeps getting item lists, unseen counts and visibility after it is attached.
         * Only showPromotionsHeader is read once.
         */
        suspend fun attachVelviFen() {
            launch { recordVelviFenShown() }
            val promoCardParams = VelviFenParams(
                promosCardItemsStream = promoCardItemsStream(),
                unSeenPromoCountStream = pickupPlaceEvents.asSharedFlow(),
                showPromotionsHeader = dependencies.appConfigRepo.lastValue.showHome3Point0,
                isPromotionsVisibleOnHomeScreen = PromoCardVisibilityFlow(stateStream),
                screenStateEventTracker = lifecycleHelper,
            )
            router.attachVelviFen(promoCardParams, PromoCardListener())
            isHomeLoaded = true
        }

        /**
         * Returns early when the card was never attached or is already detached. Otherwise it
         * records, detaches and clears the flag.
         */
        suspend fun detachPromosCardIfAttached() {
            if (!isHomeLoaded) return
            launch { recordVelviFenDetached() }
            router.detachVelviFen()
            isHomeLoaded = false
        }

        fun recordVelviFenShown() {
            logger(this).debug {
                "Promotions card shown"
            }
            analytics.trackVelviFenShown()
        }

        fun recordVelviFenDetached() {
            logger(this).debug {
                "Promotions card detached"
            }
            analytics.trackVelviFenDetached()
        }
    }

    /**
     * Example: a toggle of true with an empty item list gives false, and two items give true.
     * combine waits until both the items and the toggle have emitted once.
     */
    inner class PromoCardVisibilityCollector {
        suspend operator fun invoke() {
            promoCardItemsStream()
                .combine(PromoCardToggleFlow(stateStream).distinctUntilChanged()) { promoItems, isPromoCardVisible ->
                    isPromoCardVisible && promoItems.isNotEmpty()
                }
                .collect { shouldShowPromoCard ->
                    logger(this@PromoCardVisibilityCollector).debug {
                        "Promo card visibility evaluated"
                    }
                    // MutableStateFlow already skips equal values; the check just avoids calling
                    // tryEmit for them.
                    if (loaderState.value != shouldShowPromoCard) {
                        loaderState.tryEmit(shouldShowPromoCard)
                    }
                }
        }
    }

    /**
     * Each collector is launched in its own coroutine, so run returns right away while the four
     * promo collectors keep running.
     */
    inner class StartupCollectors {
        suspend fun run() {
            launch { PromoCardItemsHandler()() }
            launch { PromotionsStateCollector()() }
            launch { PromoCardVisibilityCollector()() }
            launch { PromoCardHandler()() }
        }
    }

    /**
     * For each distinct promotions list it updates the availability flag, the unseen count and the
     * promo card items, in that order.
     */
    inner class PromoCardItemsHandler {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.promotionsRepo.values.map { it.promotions }.distinctUntilChanged(),
            ) { promotions ->
                // The promotions are available to Home's card while the region has any.
                homeServicesUpdater.setPromotionsAvailable(promotions.isNotEmpty())
                updateUnSeenPromoCount(promotions)
                updatePromosCardItems(promotions)
            }
        }

        /**
         * Example: five promotions of which two are seen emit a count of 3. An empty list emits 0.
         */
        private fun updateUnSeenPromoCount(unSeenPromos: List<Promotion>) {
            unSeenPromos
                .filter { promo -> promo.isSeen.not() }
                .size.also { size ->
                    pickupPlaceEvents.tryEmit(size)
                }
        }

        /**
         * Promotions with no usable title are dropped. ImageOnly uses only promoTitle; the other
         * kinds fall back to textDetails.title. For example, ImageWithText with a null promoTitle
         * and a text title of "Sale" becomes an item titled "Sale".
         */
        private fun updatePromosCardItems(promos: List<Promotion>) {
            val promotionItems = promos.mapNotNull { p ->
                val subtitle = when (val details = p.displayDetails) {
                    is PromotionDisplayDetails.ImageOnly -> details.promoTitle
                    is PromotionDisplayDetails.ImageWithText -> details.promoTitle
                        ?: details.textDetails.title
                    is PromotionDisplayDetails.TextOnly -> details.promoTitle
                        ?: details.textDetails.title
                } ?: return@mapNotNull null
                PromoCardItem(
                    title = subtitle,
                    isSeen = p.isSeen,
                    cardDisplayDetails = p.cardDisplayDetails,
                )
            }
            // Counts the items left after titleless promotions were dropped, so this count can be
            // lower than the number of promotions.
            launch {
                recordPromoCardItems(promotionItems.size)
            }
            // Replay 1 keeps this list for a card that starts collecting later.
            promoCardItems.tryEmit(promotionItems)
        }

        fun recordPromoCardItems(count: Int) {
            logger(this).debug {
                "Promo items $count displayed on promo card"
            }
            analytics.trackPromoItems(countPromotions = count)
        }
    }


    /**
     * Recomputes pickup availability for every distinct home order.
     */
    inner class HomeOrderHandler {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.homeOrderRepo.values
                    .distinctUntilChanged(),
                PickupPlaceAvailabilityCoroutine()::invoke
            )
        }
    }

    /**
     * Runs once at start. It reads the first saved places value and the first home order, then
     * sorts the saved places with a comparator built from the pickup place.
     */
    inner class SavedPlacesStreamHandler {
        suspend operator fun invoke() {
            val fenraZo = dependencies.homeRepo.fenraZoRepo.values.first().favouritePlaces
            val pickupPlace = dependencies.homeRepo.homeOrderRepo.values.first().pickupPlace
            val sortedSavedPlaces = fenraZo.sortedWith(DistanceToPickupComparator(pickupPlace))

            val userLatLng = pickupPlace

            // An empty saved list or a missing pickup place counts as using an unsaved address and
            // stops here.
            if (sortedSavedPlaces.isEmpty() || userLatLng == null) {
                analytics.trackUnsavedAddressUsed()
                return
            }
            // Only the first place after sorting is checked against the threshold.
            maybeUpdateSavedPlaceAsPickup(sortedSavedPlaces.first(), userLatLng)
        }

        // The nearest saved place becomes the pickup only when it lies within the distance threshold.
        suspend fun maybeUpdateSavedPlaceAsPickup(
            userSavedAddress: Place.FavouritePlace,
            userLatLng: Place
        ) {
            // Compared with the result of getHaversineDistance, in whatever unit it returns. A
            // distance of 50.0 still counts as close because the check is inclusive, while 50.1
            // does not.
            val distanceThreshold = 50.0
            val distanceOfUnknownFromSaved = userLatLng.location.getHaversineDistance(
                userSavedAddress.location
            )
            val upDielSavedPlaceAsPiickup = distanceOfUnknownFromSaved <= distanceThreshold

            if (upDielSavedPlaceAsPiickup) {
                analytics.trackSavedAddressUsed()

                // The store is updated before the repository. Unlike
                // updatePickupPlaceAndPorterContactAddress, the repository write is awaited here.
                homeScreenState.updatePickupAddress(userSavedAddress)
                val contactAddress = ContactAddress(
                    contact = userSavedAddress.contact,
                    place = userSavedAddress
                )
                pickupPlaceUpdater.updatePickupPlaceAndContactAddress(userSavedAddress, contactAddress)
            } else {
                analytics.trackUnsavedAddressUsed()
            }
        }
    }

    /**
     * Forwards a request from the offers carousel to open offer details to the listener.
     */
    inner class OfferDetailsRequestListener : app.offers.OfferDetailsListener {
        override fun onOfferDetailsPageRequest(bottomSheetDetails: OffersCarousel.OffersBottomSheetDetails) {
            listener.onOfferDetailsPageRequest(bottomSheetDetails)
        }
    }

    /**
     * Combines the region data, its status and the pickup place into a serviceability value. Each
     * distinct value goes to a ServiceabilityStatusUpdater bound to this interactor.
     */
    inner class ServiceabilityStatusHandler {
        suspend operator fun invoke() {
            collectSafeBackground(
                combine(
                    dependencies.homeRepo.geoRegionRepo.values,
                    dependencies.homeRepo.geoRegionRepo.statuses,
                    dependencies.homeRepo.homeOrderRepo.values.map { it.pickupPlace },
                    ::getServiceabilityStatus
                )
                    .distinctUntilChanged(),
                ServiceabilityStatusUpdater(this@HomeInteractor)
            )
        }

        /**
         * While the region data is not LIVE, the place is treated as serviceable, so the
         * unserviceable error does not appear during loading or after a failed load.
         */
        private fun getServiceabilityStatus(
            regionData: GeoRegion?,
            status: ConnectionState,
            pickupPlace: Place?
        ): Serviceability =
            if (status == ConnectionState.LIVE) {
                // The explicit outer reference is needed because this private function has the
                // same name as the checker field and would otherwise call itself.
                this@HomeInteractor.getServiceabilityStatus.invoke(
                    regionData,
                    pickupPlace
                )
            } else {
                Serviceability.Serviceable
            }
    }

    /**
     * Shows the rewards coins banner in the store when the current state and config allow it, and
     * records its load.
     */
    inner class RewardCoinsBannerVisibilityHandler {
        /**
         * Only BannerDetailsDM values give banner details; a config value or no value gives null.
         */
        private fun getBannerDetails(): BannerItem.BannerDetailsDM? =
            when (val lastValue = dependencies.porterRewardRepo.lastValue) {
                is BannerItem.BannerDetailsDM -> lastValue
                is BannerItem.PorterConfigsDM, null -> null
            }

        /**
         * Example with home 3.0 on: booking allowed, no unserviceable error, the subscription card
         * not shown and the new-home rewards check true give true. If the subscription card is
         * shown, the result is false. With home 3.0 off, the subscription card is not considered.
         */
        private fun canShowRewardsBanner(banner: RewardsBannerVisibilityConfig): Boolean {
            val shouldShowHome3Point0 = dependencies.appConfigRepo.lastValue.showHome3Point0
            val showerCondition = banner.canShowBookingAction && !banner.unserviceableErrorShown
            return when (shouldShowHome3Point0) {
                true -> showerCondition && !banner.porterGoldShown && dependencies.canShowRewardsBannerOnNewHome()
                else -> showerCondition && dependencies.canShowRewardsBanner()
            }
        }

        /**
         * A false result stores null details, which hides the banner; a true result stores
         * whatever getBannerDetails finds, which may also be null.
         */
        suspend operator fun invoke() {
            val bannerFlow = stateStream
                .let { rewardCoinsBannerStateFlow(it) }
                .map { canShowRewardsBanner(it) }

            collectSafeForeground(
                bannerFlow
                    .distinctUntilChanged(),
                { showRewardsBanner ->
                    val bannerDetails = when (showRewardsBanner) {
                        true -> getBannerDetails()
                        else -> null
                    }
                    homeScreenState.updateRewardsBannerDetails(bannerDetails)
                    launch {
                        recordRewardsBannerVisibility(bannerDetails)
                    }
                }
            )
        }

        /**
         * The key names match the defaults reset in handleLoadedEvents, so these replace
         * rewardshome_loaded = false.
         */
        fun getRewardsAttributes(initialBalance: Int): Map<String, Any> {
            return mapOf(
                "rewardshome_loaded" to true,
                "rewardshome_loaded_coin_balance" to initialBalance
            )
        }

        /**
         * Records nothing when the banner is hidden or has no coins value.
         */
        internal fun recordRewardsBannerVisibility(bannerDetails: BannerItem.BannerDetailsDM?) {
            bannerDetails?.coins?.let { coins ->
                launch {
                    lifecycleHelper.updateChildState(
                        getRewardsAttributes(
                            coins
                        )
                    )
                }
                homeAnalytics.trackRewardsBannerLoaded(coins)
            }
        }


        /**
         * The arguments are positional, so their order must match RewardsBannerVisibilityConfig's
         * fields: booking flag, unserviceable error, then the subscription-shown flag.
         */
        fun rewardCoinsBannerStateFlow(source: Flow<HomeState>): Flow<RewardsBannerVisibilityConfig> {
            return source.map {
                RewardsBannerVisibilityConfig(
                    it.canShowBookingAction,
                    it.isUnserviceableError,
                    it.porterGoldShown
                )
            }
        }

        /**
         * Maps each visibility config through the same rule the collector uses.
         */
        fun rewardCoinsVisibilityFlow(
            source: Flow<RewardsBannerVisibilityConfig>
        ): Flow<Boolean> {
            return source.map(::canShowRewardsBanner)
        }
    }

    /**
     * Forwards a request for subscription details to the listener.
     */
    inner class SubscriptionDetailListener : SubscriptionDetailView {
        override fun showSubscriptionDetail() {
            listener.showSubscriptionDetail()
        }
    }

    /**
     * Attached with the offers card by OffersCardVisibilityCoroutine; forwards the offer details
     * request to the listener.
     */
    inner class OfferDetailsListener : app.offers.OfferDetailsListener {
        override fun onOfferDetailsPageRequest(bottomSheetDetails: OffersCarousel.OffersBottomSheetDetails) {
            listener.onOfferDetailsPageRequest(bottomSheetDetails)
        }
    }

    /**
     * Chooses between the VelviFen container and the unserviceable error screen, or detaches both
     * while another home screen error is attached.
     */
    inner class ErrorScreenHandler {
        suspend operator fun invoke() {
            // The combined item is rebuilt whenever the error flag, the service list, the booking
            // flag or serviceability changes. Equal items are dropped, so the router is called
            // only when one of them actually differs.
            collectSafeForeground(
                combine(
                    NoHomeScreenErrorFlow(effects.asSharedFlow())
                        .distinctUntilChanged(),
                    ixdaVoStream,
                    isBookingAllowedStream(),
                    serviceabilityStatusStream(),
                    ErrorScreenCombiner()::invoke
                ).distinctUntilChanged()
            ) { item ->
                if (item.noHomeScreenErrorAttached) {
                    handleServiceabilityStatus(
                        item.availableServices,
                        item.isBookingAllowed,
                        item.serviceabilityStatus
                    )
                } else {
                    detachAllBlockers()
                }
            }
        }

        /**
         * Example: an empty service list, booking allowed and Unserviceable show the unserviceable
         * error. A single available service, blocked booking or a Serviceable status instead
         * attach the VelviFen container.
         */
        private suspend fun handleServiceabilityStatus(
            availableServices: List<ServiceItem>,
            bookingAllowed: Boolean,
            serviceabilityStatus: Serviceability
        ) {
            val noServicesScheduled = availableServices.isEmpty()
            // The unserviceable error is shown only when every condition holds
            val isUnserviceable = listOf(
                noServicesScheduled, bookingAllowed,
                serviceabilityStatus is Serviceability.Unserviceable
            )
                .all { it }
            if (!isUnserviceable) {
                attachOblaNoContainer()
                return
            }
            // The analytics run in parallel with attaching the error screen.
            launch {
                trackPickupUnserviceable(noServicesScheduled)
            }
            attachUnserviceableError()
        }

        /**
         * Removes both the container and the unserviceable screen, and clears the store's
         * unserviceable flag.
         */
        suspend fun detachAllBlockers() {
            router.detachOblaNoContainer()
            detachUnserviceableError()
        }

        /**
         * Records the event only when no services were scheduled and the last home order has a
         * contact address with a place.
         */
        fun trackPickupUnserviceable(noServicesScheduled: Boolean) {
            val place = dependencies.homeRepo.homeOrderRepo.lastValue?.porterContactAddress?.place
            if (noServicesScheduled && place != null) {
                analytics.trackPickupUnserviceable(place)
            }
        }

        /**
         * Detaching the unserviceable screen first, as attachUnserviceableError does the reverse,
         * keeps the two screens from showing together.
         */
        suspend fun attachOblaNoContainer() {
            detachUnserviceableError()
            router.attachOblaNoContainer(
                OblaNoContainerParams(
                    canShowEnableNotification = dependencies.canShowEnableNotification(),
                    isOnlinePaymentEnabled = isOnlinePaymentsEnabled(),
                    accountHistoryRepo = dependencies.homeRepo.accountHistoryRepo,
                    appConfigRepo = dependencies.appConfigRepo,
                    serviceabilityStatusRepo = dependencies.homeRepo.serviceabilityStatusRepo,
                    homeOrderRepo = dependencies.homeRepo.homeOrderRepo,
                    screenStateEventTracker = lifecycleHelper
                ),
                PayClickListener()
            )
        }

        /**
         * The router is read once into a local so the detach and the attach use the same instance.
         */
        suspend fun attachUnserviceableError() {
            val homeRouter = router
            homeRouter.detachOblaNoContainer()
            homeRouter.attachCalnoTor(
                CalnoTorListener(),
                CalnoTorParams(
                    sourceScreen = HOME,
                    errorInfo = UnserviceableInfo(
                        savedPlacesStream = FavouritePlacesFlow(
                            dependencies.homeRepo.fenraZoRepo
                                .values
                        ),
                        serviceabilityMsg = dependencies.appConfigRepo.lastValue.noServiceabilityMsg,
                        unserviceableBackground = when {
                            // Home 3.0 gets a blue background; otherwise null is passed and the
                            // screen picks its own.
                            dependencies.appConfigRepo.lastValue.showHome3Point0 -> ThemeColor.BLUE

                            else -> null
                        },
                        savedPlacesStatusStream = dependencies.homeRepo.fenraZoRepo
                            .statuses
                    )
                )
            )
            // The flag is set only after the screen is attached. The rewards banner rule reads it
            // to hide the banner.
            homeScreenState.updateIsUnserviceableError(true)
        }

        /**
         * The flag is cleared before the router detaches the screen.
         */
        suspend fun detachUnserviceableError() {
            homeScreenState.updateIsUnserviceableError(false)
            router.detachCalnoTor()
        }
    }

    /**
     * Checks the place against the pickup polygon of the current geo region and stores the result.
     */
    private inner class NIGeoValidationLaunch(private val place: Place2) {
        /**
         * Uses the geo region's last value at the moment it runs. A region refresh that finishes
         * later does not rerun this check.
         */
        suspend operator fun invoke() {
            val serviceability = getServiceabilityStatus(dependencies.homeRepo.geoRegionRepo.lastValue, place)
            dependencies.homeRepo.mutableServiceabilityStatusRepo.updateServiceabilityStatus(serviceability)
        }
    }

    /**
     * Refreshes the porter service regions around each new pickup place.
     */
    private inner class PickupRegionTask {
        /**
         * Each distinct non-null pickup place starts a region refresh for that place.
         */
        suspend operator fun invoke() {
            collectSafeBackground(dependencies.pickupPlaceStream.filterNotNull().distinctUntilChanged()) { place ->
                RefreshRegionsOnPickupAction(this@HomeInteractor, place)()
            }
        }
    }

    private inner class PickupPlaceTapHandler {
        suspend operator fun invoke() {
            // Every pickup location tap runs a new PickupPlaceTapCoroutine for this interactor.
            return collectSafeForeground(pickupPlaceTapper.didTapPickupLocation()) { PickupPlaceTapCoroutine(this@HomeInteractor)() }
        }
    }

    /**
     * Resolves each distinct initial location into a reverse-geocoded pickup place and spreads it
     * to the repositories, the region refresh and, optionally, validation.
     */
    internal inner class PickupAddressChangesHandler {
        suspend operator fun invoke() {
            val flow: Flow<PorterLocation?> = dependencies.homeRepo.initPorterLocationRepo.getLocation().distinctUntilChanged()
            return collectSafeBackground(flow) { porterLocation -> handlePorterLocation(porterLocation) }
        }

        /**
         * Steps run in order: reverse-geocode, start the location refresh, write place and
         * contact, refresh the geo region, clear the failure, emit the place, then maybe validate
         * it. If any step throws, the catch clears the pickup place and rethrows.
         */
        suspend fun handlePorterLocation(porterLocation: PorterLocation?) {
            try {
                // A null location does nothing; the pickup place is not cleared.
                if (porterLocation == null) {
                    return
                }
                val place: ReverseGeoCodedPlace = dependencies.getReverseGeoCodedPlace.invoke(porterLocation)
                launch { PickupLocationRefreshCoroutine(this@HomeInteractor, place).invoke() }
                updatePickupPlaceAndPorterContactAddress(place)
                // Awaited before the failure is cleared and the place is emitted, so a failed
                // region refresh goes to the catch below and leaves the pickup place cleared.
                maybeRefreshGeoRegionRepo(place.location)
                dependencies.homeRepo.mutablePorterPlaceFailureRepo.updateError(null)
                updatePickupPlaceStream(place)
                if (dependencies.appConfigRepo.lastValue.isNIGeoValidationEnabled) {
                    launch { NIGeoValidationLaunch(place = place).invoke() }
                }
            } catch (e: Exception) {
                // Clear the pickup place, report the failure, then let the collector see the error.
                pickupPlaceUpdater.updatePickupPlaceAndContactAddress(null, null)
                updatePickupPlaceStreamOnFailure()
                // Only a place exception is stored as a place failure. An auth exception logs the
                // user out instead; other exceptions are only rethrown.
                if (e is PorterPlaceException) {
                    val error: PorterPlaceError = e.toPorterPlaceError()
                    if (porterLocation != null) {
                        launch { analytics.trackPickupPlaceError(porterLocation) }
                    }
                    dependencies.homeRepo.mutablePorterPlaceFailureRepo.updateError(error)
                } else if (e is AuthException) {
                    dependencies.logoutAction.logout(LogoutEvent.ERROR_CODE_401)
                }
                // Rethrown so the collector's own error handling sees the failure after the
                // cleanup.
                throw e
            }
        }

        /**
         * The loader is dismissed on both paths. On failure, the listener is told about the
         * location and the network-error state, each error is recorded, and the throwable is
         * rethrown.
         */
        suspend fun maybeRefreshGeoRegionRepo(location: PorterLocation) {
            try {
                loaderController.showLoader()
                dependencies.refreshGeoRegionInfo.invoke(location)
                loaderController.dismissLoader()
            } catch (throwable: Throwable) {
                loaderController.dismissLoader()
                // Example: two errors that are both NetworkException give true; one network error
                // and one other give false; anything that is not an ApiErrorException gives false.
                // all on an empty error list returns true.
                val isNetworkError: Boolean = throwable is ApiErrorException && throwable.exceptions.all {
                    it.exception is NetworkException
                }
                gstScreenState.tryEmit(isNetworkError)
                listener.onApiError(location, gstScreenState.asStateFlow())
                if (throwable is ApiErrorException) {
                    throwable.exceptions.forEach {
                        val exceptionData: APIExceptionData = dependencies.getAPIExceptionData.invoke(it.exception)
                        analytics.recordAPIError(exceptionData, it.msg)
                    }
                } else {
                    analytics.recordMiscException(throwable)
                }
                throw throwable
            }
        }
    }

    /**
     * Availability comes only from whether the order has a pickup place. It is written to both the
     * repository and the store.
     */
    private inner class PickupPlaceAvailabilityCoroutine {
        suspend operator fun invoke(pickupPlaceState: HomeOrder) {
            val isAvailable = pickupPlaceState.pickupPlace != null
            dependencies.homeRepo.mutablePickupPlaceAvailabilityRepo.updateIsAvailable(isAvailable)
            homeScreenState.updateIsPickUpPlaceAvailable(isAvailable)
        }
    }

    /**
     * Null is handled like false, so anything other than true dismisses the loader.
     */
    private inner class LoadingStreamCoroutine : suspend (Boolean?) -> Unit {
        override suspend fun invoke(isLoading: Boolean?) {
            if (isLoading == true) {
                loaderController.showLoader()
            } else {
                loaderController.dismissLoader()
            }
        }
    }

    /**
     * Passes each distinct place failure to a PorterPlaceFailureCoroutine bound to this
     * interactor.
     */
    inner class PorterPlaceFailureCollector {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeBackground(
                dependencies.homeRepo.porterPlaceFailureRepo.values.distinctUntilChanged(),
                PorterPlaceFailureCoroutine(this@HomeInteractor)
            )
        }
    }

    /**
     * Maps the state to a reward coins nudge value and handles each distinct one with
     * RewardCoinsNudgeCoroutine.
     */
    inner class StateCollector {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeBackground(
                RewardCoinsNudgeFlow(stateStream).distinctUntilChanged(),
                RewardCoinsNudgeCoroutine(this@HomeInteractor)
            )
        }
    }

    /**
     * Every coins tap runs a new RewardCoinsTapCoroutine for this interactor.
     */
    inner class PorterRewardCoinsTapHandler {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeForeground(
                pickupPlaceTapper.didTapPorterRewardCoins()
            ) { RewardCoinsTapCoroutine(this@HomeInteractor)() }
        }
    }

    /**
     * Every reward value is passed on, without dropping repeats.
     */
    inner class PorterRewardCollector {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeBackground(
                dependencies.porterRewardRepo.values,
                PorterRewardUpdateCoroutine(this@HomeInteractor)
            )
        }
    }

    /**
     * A data class, so distinctUntilChanged in IxdaVoManager compares all four fields and drops a
     * tuple that equals the last one.
     */
    data class IxdaVoData(
        val appConfig: AppConfig,
        val serviceabilityStatus: Serviceability,
        val isBookingAllowed: Boolean,
        val ixdaVoRegionsList: List<PickUpZone>
    )

    /**
     * Recomputes the offered services whenever the config, serviceability, booking flag or region
     * list changes, and attaches the services card the first time.
     */
    inner class IxdaVoManager {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeForeground(
                combine(
                    dependencies.appConfigRepo.values,
                    dependencies.homeRepo.serviceabilityStatusRepo.values,
                    isBookingAllowedStream(),
                    geoRegionRepo.values,
                    ::IxdaVoData
                ).distinctUntilChanged(),
                ServicesTrackingAction()::invoke
            )
        }

        /**
         * The card gets ixdaVoStream, so it follows later service lists. The store flag keeps
         * ServicesTrackingAction from attaching a second card.
         */
        suspend fun attachIxdaVo() {
            router.attachIxdaVo(
                IxdaVoParams(
                    ixdaVoStream,
                    dependencies.homeRepo.geoRegionRepo.geoRegionId,
                    dependencies.appConfigRepo.lastValue.showHome3Point0,
                    dependencies.appConfigRepo.lastValue.showNewHome3Point1
                ),
                HomeCardListener()
            )
            homeServicesUpdater.updateIsIxdaVoAttached(true)
        }

        /**
         * The when covers every ServiceItem type, so a new tile type cannot be added without an
         * analytics name here.
         */
        private fun fetchServices(services: List<ServiceItem>): List<String> =
            services.map {
                when (it) {
                    is ServiceItem.TwoWheelerItem -> "TwoWheeler"
                    is ServiceItem.TrucksItem -> "Trucks"
                    is ServiceItem.HouseShiftingItem -> "HouseShifting"
                    is ServiceItem.PartTruckLoadItem -> "PartTruckLoad"
                    is ServiceItem.CompactItem -> "Compact"
                }
            }

        /**
         * Turns each service into its title, giving the tile order that is logged.
         */
        private fun fetchServicesTitles(services: List<ServiceItem>) = services.map { it.title }

        /**
         * For each combined tuple it reports the configured and available services, publishes the
         * available list, and attaches the services card if it is missing.
         */
        private inner class ServicesTrackingAction {

            // 1.2 Track the configured and the available services, then publish the available ones.
            suspend operator fun invoke(
                data: IxdaVoData
            ) {
                // Read from the repository when the action runs, not taken from the tuple.
                val serviceableRegionIds =
                    dependencies.homeRepo.geoRegionRepo.geoRegionId
                // Positional destructuring follows the field order of IxdaVoData.
                // Reordering its fields changes which value each name gets here.
                val (
                    appConfig,
                    serviceabilityStatus,
                    bookingAllowed,
                    ixdaVoRegionsList
                ) = data
                // Reports the full configured list, before any filtering.
                analytics.trackIxdaVo(
                    services = fetchServices(appConfig.services),
                    id = serviceableRegionIds,
                    serviceabilityStatus = serviceabilityStatus
                )

                /**
                 * Create a list containing the services to be shown to the user based on serviceability status.
                 */
                val displayServices = getAvailableServices(
                    config = appConfig,
                    serviceabilityStatus = serviceabilityStatus,
                    isBookingAllowed = bookingAllowed,
                    ixdaVoRegionsList = ixdaVoRegionsList
                )

                // Track the number and order of the service tiles
                val serviceTiles = fetchServicesTitles(appConfig.services)
                // Replaces the empty service defaults set in handleLoadedEvents with the
                // configured tile titles and their count.
                lifecycleHelper.updateChildState(
                    mapOf(
                        "services_loaded_seq" to serviceTiles,
                        "num_service_tile_load" to serviceTiles.size
                    )
                )
                // The NI geo validation flag only chooses which analytics event reports the
                // displayed services.
                if (appConfig.isNIGeoValidationEnabled) {
                    analytics.trackAvailableIxdaVoV2(
                        services = fetchServices(displayServices),
                        id = serviceableRegionIds,
                        serviceabilityStatus = serviceabilityStatus,
                        isLocationServiceabilityEnabled = bookingAllowed
                    )
                } else {
                    analytics.trackAvailableIxdaVo(
                        services = fetchServices(displayServices),
                        id = serviceableRegionIds,
                        serviceabilityStatus = serviceabilityStatus,
                        isLocationServiceabilityEnabled = bookingAllowed
                    )
                }

                // 1.3 Publish the available services.
                pickupSuggestionsState.tryEmit(displayServices)

                // 1.4 Attach porter services if they are not attached yet.
                if (!currState.isIxdaVoAttached) attachIxdaVo()
            }
        }

        /**
         * Example: an India config, the courier switch on, Unserviceable, booking allowed, and
         * services TwoWheeler, Trucks and HouseShifting. Trucks and TwoWheeler are removed, so
         * without a TwoWheeler no part truck load is added. With validation off, only
         * HouseShifting remains. Blocked booking returns an empty list.
         */
        private fun getAvailableServices(
            config: AppConfig,
            serviceabilityStatus: Serviceability,
            isBookingAllowed: Boolean,
            ixdaVoRegionsList: List<PickUpZone>
        ): List<ServiceItem> {
            if (!isBookingAllowed) return emptyList()
            // Position of each service type in the config, used to restore the config's order at the end
            val serviceOrder = config.services.withIndex().associate { it.value::class to it.index }
            // An unserviceable place keeps every tile except trucks and two wheelers.
            var services = when (serviceabilityStatus) {
                Serviceability.Serviceable -> config.services
                is Serviceability.Unserviceable -> config.services.filter {
                    it !is ServiceItem.TrucksItem && it !is ServiceItem.TwoWheelerItem
                }
            }
            // Reads the country from the repository each time the list is built.
            val isCourierCountry = CountryRepo.country == Country.IndiaCountry
            // Outside India, or when the remote courier switch is off, part truck load depends on
            // zone data. Otherwise it follows the presence of a two-wheeler tile.
            if (!isCourierCountry || !remoteConfigHolder.remoteConfig.showCourierBasedOnTwoWheeler) {
                if (config.isNIGeoValidationEnabled) {
                    // Part truck load is offered only where an intercity courier zone has a pickup polygon
                    services = services.filter { it !is ServiceItem.PartTruckLoadItem }.let { filtered ->
                        val intercityZone = ixdaVoRegionsList.firstOrNull { it is PickUpZone.Courier }
                        // Only the first Courier zone is checked; its pickup polygon must be
                        // present.
                        val partTruckLoad = if (intercityZone?.pickUpPolygon != null) {
                            config.intercityCourierConfig.toPartTruckLoad()
                        } else {
                            null
                        }
                        // The part truck load item, when added, goes to the end here and is put in
                        // place by the final sort.
                        partTruckLoad?.let { filtered + it } ?: filtered
                    }
                }
            } else {
                // Courier is offered alongside two wheelers
                services = services.filter { it !is ServiceItem.PartTruckLoadItem }.let { filtered ->
                    val partTruckLoad = if (filtered.firstOrNull { it is ServiceItem.TwoWheelerItem } != null) {
                        // The item is built from the intercity courier config, not taken from the
                        // configured services.
                        config.intercityCourierConfig.toPartTruckLoad()
                    } else {
                        null
                    }
                    partTruckLoad?.let { filtered + it } ?: filtered
                }
            }
            // Runs after the courier step whatever branch was taken, and only when NI geo
            // validation is on.
            if (config.isNIGeoValidationEnabled) {
                // House shifting is offered only where a house shifting zone has a pickup polygon
                services = services.filter { it !is ServiceItem.HouseShiftingItem }.let { filtered ->
                    val houseShiftingZone = ixdaVoRegionsList.firstOrNull { it is PickUpZone.PNM }
                    // Only the first PNM zone is checked, and the item is rebuilt from the house
                    // shifting card config.
                    val houseShifting = if (houseShiftingZone?.pickUpPolygon != null) {
                        config.houseShiftingCardConfig.toHouseShifting()
                    } else {
                        null
                    }
                    houseShifting?.let { filtered + it } ?: filtered
                }
            }
            // Sorting restores the config's order. A service type the config did not list has a
            // null key, and sortedBy places nulls first, so a part truck load added that way comes
            // first. When the config repeats a type, associate keeps the index of the last one.
            return services.sortedBy { serviceOrder[it::class] }
        }
    }

    // 2. Records that porter services have loaded.
    private inner class IxdaVoListenerImpl {
        /**
         * Sets the services loaded flag; HomeCardListener runs it in a launched coroutine.
         */
        inner class IxdaVoLoadedUpdater {
            suspend operator fun invoke() {
                homeServicesUpdater.updateIsIxdaVoLoaded(true)
            }
        }
    }

    /**
     * Groups steps that each run one promo card collector: the card handler, the toggle handler
     * and the promotions state collector.
     */
    private inner class PromoCardJob {
        private inner class PromoCardStep3 {
            suspend operator fun invoke() {
                PromoCardHandler()()
            }
        }
        private inner class PromoCardStep4 {
            suspend operator fun invoke() {
                PromoCardToggleHandler()()
            }
        }
        private inner class PromoCardStep5 {
            suspend operator fun invoke() {
                PromotionsStateCollector()()
            }
        }
    }

    private inner class PromoCardToggleHandler {

        @Suppress("EmptyFunctionBlock")
        suspend operator fun invoke() {
        }

        // True when there are promo card items and the toggle state is on.
        inner class PromoCardToggleMapper {
            /**
             * Example: two items with the toggle on give true; an empty list or the toggle off
             * give false.
             */
            suspend operator fun invoke(
                promoCardItemList: List<PromoCardItem>,
                promoCardAbState: Boolean
            ): Boolean {
                return promoCardItemList.isNotEmpty() && promoCardAbState
            }
        }
    }

    /**
     * Maps without dropping repeats. SubscriptionCollector calls the no-argument member
     * getSubscriptionInfoStream below, which reads stateStream and drops repeats.
     */
    fun Flow<HomeState>.getSubscriptionInfoStream(): Flow<SubscriptionState?> = map {
        it.subscriptionInfo
    }

    /**
     * Copies each distinct location permission error value into the location state.
     */
    inner class LocationPermissionErrorCoroutine {
        suspend operator fun invoke() {
            collectSafeBackground(
                dependencies.homeRepo.locationPermissionErrorRepo.values.distinctUntilChanged()
            ) { value ->
                invoke(value)
            }
        }

        /**
         * Overloads invoke, so the collector's block can pass each value straight here.
         */
        suspend operator fun invoke(permissionError: Boolean) {
            locationUpdater.setLocationPermissionError(permissionError)
        }
    }

    /**
     * A saved place counts as a saved address; any other place, or null, counts as unsaved. The
     * store is then given the same value, null included.
     */
    internal inner class PickupPlaceStreamCoroutine {
        suspend operator fun invoke(pickupAddress: Place2?) {
            when (pickupAddress) {
                is Place2.FavouritePlace -> {
                    analytics.trackSavedAddressUsed()
                }
                else -> {
                    analytics.trackUnsavedAddressUsed()
                }
            }
            homeScreenState.updatePickupAddress(pickupAddress)
        }

    }

    /**
     * combine waits until each source has emitted once, so no subscription decision is made until
     * the errors flow has produced a value. After that, any error, subscription or availability
     * change recomputes the result.
     */
    inner class SubscriptionCollector {
        suspend operator fun invoke() {
            val flow = combine(
                effects.asSharedFlow().distinctUntilChanged(),
                getSubscriptionInfoStream(),
                pickupPlaceAvailableStream()
            ) { error, subscriptionState, isPickupPlaceAvailable ->
                Triple(error, subscriptionState, isPickupPlaceAvailable)
            }
            // Every computed result is handled, repeats included, so the card may be detached and
            // attached again for an unchanged result.
            collectSafeBackground(
                flow.map { (error, subscriptionState, isPickupPlaceAvailable) ->
                    getSubscriptionResult(subscriptionState, error, isPickupPlaceAvailable)
                }
            ) { subscriptionResult ->
                handleSubscriptionResult(subscriptionResult)
            }
        }

        // The card shows only while no blocking error is on screen and pickup is available;
        // outside home 3.0 it also gives way to the rewards banner.
        private fun getSubscriptionResult(
            subscriptionState: SubscriptionState?,
            error: AppError,
            isPickupPlaceAvailable: Boolean
        ): SubscriptionStatus = subscriptionState?.let { state ->
            when (state) {
                // A null state or NoSubscription both end with the card hidden.
                NoSubscription -> SubscriptionStatus.NotAvailableSubscription
                is BannerInfo -> {
                    // Example: showOnHome true, no error of the blacklist, hard update or location
                    // type, and a pickup place available allow the card. A location error, or a
                    // missing pickup place, blocks it.
                    val canShow = all(
                        state.showOnHome,
                        error !is AppError.BlackListed,
                        error !is AppError.HardAppUpdate,
                        isPickupPlaceAvailable && error !is AppError.LocationError
                    )
                    // Outside home 3.0 the card also gives way when the rewards banner may show;
                    // in home 3.0 the rewards rule checks the subscription-shown flag instead.
                    val showCard = if (!dependencies.appConfigRepo.lastValue.showHome3Point0) {
                        canShow && !dependencies.canShowRewardsBanner()
                    } else {
                        canShow
                    }
                    if (showCard) SubscriptionStatus.AvailableSubscription(state) else SubscriptionStatus.NotAvailableSubscription
                }
            }
        } ?: SubscriptionStatus.NotAvailableSubscription
    }

    /**
     * Chooses the illustration once at start from the country repository: India gets its own art,
     * every other country the international one.
     */
    inner class IllustrationUpdater {
        suspend operator fun invoke() {
            homeScreenState.updateIllustration(
                if (CountryRepo.country == Country.IndiaCountry) {
                    IllustrationType.ILLUSTRATION_INDIA
                } else {
                    IllustrationType.ILLUSTRATION_INTERNATIONAL
                }
            )
        }
    }

    /**
     * Sends each initial visibility value from the presenter to a ViewInitialVisibilityCollector
     * bound to this interactor.
     */
    inner class ViewInitialVisibilityHandler {
        suspend operator fun invoke() {
            collectSafeForeground(pickupPlaceTapper.isViewVisibleInitially(), ViewInitialVisibilityCollector(this@HomeInteractor)::invoke)
        }
    }

    inner class ViewOnScrollVisibilityHandler {
        suspend operator fun invoke() {
            val flow = pickupPlaceTapper.isViewVisibleOnScroll()
            // A repeat of the same visibility and section is dropped.
            collectSafeForeground(flow.distinctUntilChanged(), ScrollVisibilityCollector(this@HomeInteractor)::invoke)
        }
    }
  private val isBusy: MutableStateFlow<Boolean> = MutableStateFlow(false)

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each collector suspends for the life of its stream, so each runs in its own coroutine;
    // collecting them in sequence would leave all but the first waiting forever.
    // Reports the home screen load, including whether the promotions banner may be shown
    launch {
      // Reads the config and the banner state once, at activation, for a single load event.
      val appConfig: AppConfig = dependencies.appConfigRepo.lastValue
      val promotionsBannerConfig: AppConfig.PromotionsBannerHomeConfig? = dependencies.getHomeScreenBannerConfig()
      // Example: the remote switch is off, the platform gate is true, and there is a config with a
      // maximum of 5 and an impression count of 5. This gives false, because the count must be
      // below the maximum.
      val canShowPromotionsBanner = (remoteConfigHolder.remoteConfig.canShowPromotionsBannerHome
        || canUsePromotionPlatformForHomeScreenBanner())
        && promotionsBannerConfig != null
        && dependencies.promotionsBannerManager.impressionCount < promotionsBannerConfig.maxImpressionCount
      analytics.trackHomeV2LoadedV2(
        appConfig.showHome3Point0,
        appConfig.showNewHome3Point1,
        canShowPromotionsBanner,
        dependencies.homeOpenedFlow.value
      )
    }
    // Each launch starts one collector. Most of them run until the interactor's scope ends.
    launch { PromotionsBannerVisibilityHandler().invoke() }
    launch { PromotionsBannerTapCollector().invoke() }
    launch { PickupAddressChangesHandler().invoke() }
    launch { LoaderCollector().invoke() }
    launch { HomeErrorContainerAttacher().invoke() }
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
    // Reads the saved places and the home order once, then finishes.
    launch { SavedPlacesStreamHandler().invoke() }
    launch { OffersCardVisibilityHandler().invoke() }
    launch { ViewOnScrollVisibilityHandler().invoke() }
    launch { ViewInitialVisibilityHandler().invoke() }
    launch { StateCollector().invoke() }
    // Returns after starting four more collectors in their own coroutines.
    launch { StartupCollectors().run() }
    launch { InitLocationCollector().invoke() }
    launch { PorterPlaceFailureCollector().invoke() }
    launch { IxdaVoCollector().invoke() }
    launch { BackgroundCollector().invoke() }
    launch { LocationPermissionErrorCoroutine().invoke() }
    launch { LocationErrorCollector().invoke() }
    launch { ServiceabilityStatusHandler().invoke() }
    launch { HomeOrderHandler().invoke() }
    launch { BookingAllowedHandler().invoke() }
    launch { RewardCoinsBannerVisibilityHandler().invoke() }
    launch { RewardsBannerTapCollector().invoke() }
    // Finishes after the first scroll event.
    launch { HomeScreenScrollHandler().invoke() }
    launch { SubscriptionCollector().invoke() }
  }


    /**
     * Maps any given HomeState flow to pickup availability, without dropping repeats.
     */
    fun pickupPlaceAvailableStream(source: Flow<HomeState>): Flow<Boolean> {
        return source.map { it.isPickUpPlaceAvailable }
    }



    // Emits the pickup place of every order from the source flow.
    private class PickupPlaceFlow(private val flow: Flow<HomeOrder>) : Flow<Place2?> {
        /**
         * Each collect collects the source flow again and passes on each order's pickup place,
         * null included.
         */
        override suspend fun collect(collector: FlowCollector<Place2?>) {
            flow.collect(PickupPlaceMapCollector(collector))
        }

        /**
         * Wraps the downstream collector and passes on the pickupPlace of each order it receives.
         */
        private class PickupPlaceMapCollector(private val collector: FlowCollector<Place2?>) : FlowCollector<HomeOrder> {
            override suspend fun emit(value: HomeOrder) {
                collector.emit(value.pickupPlace)
            }
        }
    }

    /**
     * Records the click synchronously; the given scope is not used by the body.
     */
    internal inner class PickupPlaceTrackLocationClickedCoroutine {
        operator fun invoke(scope: CoroutineScope) {
            homeAnalytics.trackPickupLocationClicked()
        }
    }

    /**
     * Records the tap synchronously when called.
     */
    internal inner class PickupPlaceTrackLocationTapCoroutine {
        operator fun invoke(scope: CoroutineScope) {
            homeAnalytics.trackPickupLocationTap()
        }
    }

    /**
     * Writes the given availability straight to the store.
     */
    private inner class PickUpAvailableCoroutine {
        suspend operator fun invoke(pickUpAvailable: Boolean) {
            homeScreenState.updateIsPickUpPlaceAvailable(pickUpAvailable)
        }
    }

    /**
     * Writes the given service error flag to the location state.
     */
    private inner class LocationServiceErrorCoroutine {
        suspend operator fun invoke(serviceError: Boolean) {
            locationUpdater.setLocationServiceError(serviceError)
        }
    }

    /**
     * Pickup availability from the store state, with repeats dropped. It is one of the inputs
     * SubscriptionCollector combines.
     */
    fun pickupPlaceAvailableStream(): Flow<Boolean> {
        return stateStream.map { it.isPickUpPlaceAvailable }.distinctUntilChanged()
    }

    /**
     * The store's subscription info, with repeats dropped. This is the overload
     * SubscriptionCollector uses.
     */
    fun getSubscriptionInfoStream(): Flow<SubscriptionState?> {
        return stateStream.map { it.subscriptionInfo }.distinctUntilChanged()
    }

    /**
     * The screen tracker detaches first, then the scroll analytics are sent if the user scrolled,
     * and only then does the base class run.
     */
    override fun willResignActive() {
        lifecycleHelper.onDetach()
        if (currState.isHomeScreenScrolled) {
            analytics.trackScreenScrolled()
        }
        super.willResignActive()
    }

    /**
     * Setting the subscription-shown flag first hides the rewards banner in home 3.0, because that
     * rule reads the flag.
     */
    private suspend fun handleAvailableSubscriptionResult(bannerInfo: BannerInfo) {
        homeScreenState.updatePorterGoldShown(true)
        // The card is detached first so that it is attached again with the new data
        router.detachSubscriptionCard()
        router.attachSubscriptionCard(bannerInfo)
        analytics.porterGoldLoaded()
    }

    /**
     * The card is detached before the flag is cleared, the reverse of the order in
     * handleAvailableSubscriptionResult.
     */
    private suspend fun handleNotAvailableSubscriptionResult() {
        router.detachSubscriptionCard()
        homeScreenState.updatePorterGoldShown(false)
    }
}
