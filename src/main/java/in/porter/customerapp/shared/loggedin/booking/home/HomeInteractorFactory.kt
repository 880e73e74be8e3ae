/*
 * Builds a HomeInteractor from repositories and callbacks supplied by the caller, plus
 * collaborators created here. Each call to build makes a new dispatcher pair, state store and
 * error flow, so interactors built separately share no home state. Within one interactor, the
 * single HomeStateStore is given to the interactor as its reducer and to both state updaters.
 * Updates made through locationUpdater and homeServicesUpdater therefore change the state that
 * reducer holds. One event recorder and publisher feed both analytics trackers.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import analytics.AnalyticsEventPublisher
import app.flux.InteractorCoroutineExceptionHandler
import app.ui.res.newMutableReplaySharedFlow
import app.ui.controls.UiController
import app.language4.LocaleSettings
import app.locationvalues.ValuesSource
import app.offers5.OffersPresenter
import landania.StateDispatcherFactory
import app.home.HomeEvents
import app.home.analytics.HomeAnalyticsTracker
import app.home.analytics.HomeScreenTracker
import app.home.analytics.HomeEvents as HomeListener
import app.errors4.AppError
import app.appupdate.RemoteConfigRepository
import app.promotions9.HomeBannerPromoGate
import app.quotation.PriceDropVisibility
import app.pickup.usecase.PickupServiceabilityChecker
import app.banner2.GetAppUpdateStatusStream
import app.banner2.MaybeGetBlackListInfoStream
import app.home.HomeScreenStateMapper
import app.root.SuspendStringFetcher
import analytics7.EventRecorder
import app.state.values.StateReader
import pickup.PickupAddressListener
import promotions.repo.PromotionCampaignsRepo
import booking.home.state.HomeStateStore
import booking.home.state.HomeStateUpdater
import booking.home.state.HomeStateUpdater2

/**
 * Holds no state, so all wiring happens inside build.
 */
class HomeInteractorFactory(

){

    /**
     * presenter and listener are different types that share the simple name HomeEvents, so the
     * listener's type is imported under the alias HomeListener to tell them apart. Most arguments
     * pass straight through to the interactor, and remoteConfigRepo also goes to the analytics
     * tracker.
     */
    fun build(coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
              presenter: HomeEvents,
              eventPublisher: AnalyticsEventPublisher,
              listener: HomeListener,
              params: HomeParams,
              appLanguageRepo: LocaleSettings,
              mutableHomeOrderRepo: PickupAddressListener,
              offersRepo: OffersPresenter,
              remoteConfigRepo: RemoteConfigRepository,
              ixdaVoRegionsRepo: ValuesSource,
              uiUtility: UiController,
              eventRecorder: EventRecorder,
              appLifeCycleEventStream: StateReader,
              canUsePromotionPlatformForHomeScreenBanner: HomeBannerPromoGate,
              promotionCampaignsRepo: PromotionCampaignsRepo,
              getFilePath: SuspendStringFetcher,
              canShowNetFareWithoutGST: PriceDropVisibility
    ): HomeInteractor = kotlin.run {

        // The interactor receives this dispatcher object whole, and the store receives its
        // stateDispatcher part, so both take their dispatchers from the same object.
        val stateVMDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // This repository is read once and passed to both the app-update stream and the blacklist
        // stream below.
        val accountHistoryRepo = params.homeRepo.accountHistoryRepo
        val homeStateStore = HomeStateStore(stateVMDispatcher.stateDispatcher)
        // This flow is created empty here and passed in as homeScreenErrorStream, and nothing in
        // this factory emits to it.
        val appError = newMutableReplaySharedFlow<AppError>()

        HomeInteractor(
            dispatchers = stateVMDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = homeStateStore,
            vmMapper = HomeScreenStateMapper(),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = HomeAnalyticsTracker(
                eventPublisher = eventPublisher,
                remoteConfigRepo = remoteConfigRepo,
                canShowNetFareWithoutGST = canShowNetFareWithoutGST,
                eventRecorder = eventRecorder
            ),
            mutableHomeOrderRepo = mutableHomeOrderRepo,
            offersRepo = offersRepo,
            ixdaVoRegionsRepo = ixdaVoRegionsRepo,
            uiUtility = uiUtility,
            getAppUpdateStatusStream = GetAppUpdateStatusStream(
                accountHistoryRepo = accountHistoryRepo
            ),
            maybeGetBlackListInfoStream = MaybeGetBlackListInfoStream(
                accountHistoryRepo = accountHistoryRepo
            ),
            getServiceabilityStatus = PickupServiceabilityChecker(),
            homeServicesClickAnalytics = HomeScreenTracker(
                eventRecorder = eventRecorder,
                eventPublisher = eventPublisher
            ),
            locationUpdater = HomeStateUpdater2(
                reducer = homeStateStore
            ),
            homeServicesUpdater = HomeStateUpdater(
                store = homeStateStore
            ),
            homeScreenErrorStream = appError,
            remoteConfigRepo = remoteConfigRepo,
            appLifeCycleEventStream = appLifeCycleEventStream,
            canUsePromotionPlatformForHomeScreenBanner = canUsePromotionPlatformForHomeScreenBanner,
            promotionCampaignsRepo = promotionCampaignsRepo,
            getFilePath = getFilePath
        )
    }
}
