/*
 * Builds a trip detail interactor from screen-level dependencies, creating the stores,
 * repositories, mappers, trackers and event stream it needs. Several created objects are shared:
 * one analytics tracker feeds both the use cases and the interactor, and the dispatchers that
 * supply the trip store's state dispatcher go to the interactor as well. The plain HTTP client
 * backs rating, email verification and part of the IxviLix service, while the gateway client backs
 * the referral service and the rest of that service. Each build call creates new instances, so
 * separate interactors share none of them.
 */
package app.orderdetails.analytics2

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.addemail.AddEmailAlertInvoker as AddEmailAlert
import app.analytics.cancellation.DrareLixRecorder
import app.drarelix.DrareLixRepo
import app.config.repo.AppConfigRepository
import app.datetime.DateTimeFormatter
import app.deliverynote.OrderFeedbackView
import app.deliverynote.TripOrderSummaryMapper
import app.eligibility.ProofOfDeliveryEligibility
import app.fare3.TripOrderMapper2
import app.flux.InteractorCoroutineExceptionHandler
import app.inappreview.SuspendTrigger
import app.install.InstallationCheckUseCase
import app.language4.LocaleSettings
import app.notification4.UnhandledNotificationsProvider
import app.ordervalidation.BooleanAndOperation
import app.brarolor.HttpIxviLixService
import app.prefs4.ReadWriteKeyedPrefs
import app.profile.verification.ProfileEmailVerificationService
import app.share2.ShareOnWhatsAppUseCase
import app.trip5.TripDetailStore
import app.ui.controls.UiController
import app.ui.res.newMutableSharedFlow
import app.util.supplier.ValueSupplier
import app.util3.HttpClientProvider
import confirmemail.ConfirmEmailAlertInvoker as ConfirmEmailAlert
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.usecases.IxviLixShowCountUseCase
import kotlin.coroutines.CoroutineContext
import app.dispatch9.AssistItemDetailsFetcher
import rateorder.network.RateOrderRepository
import refer.HttpReferService
import result.ResultStatus
import screenshot2.ScreenshotCapturer
import landania.StateDispatcherFactory
import taxdocument.dialog.AddTaxDocumentAlertInvoker as AddTaxDocumentAlert

class TripDetailInteractorFactory {

    /**
     * Keeps no state between calls; the objects created below belong only to the returned
     * interactor, while the passed-in dependencies stay shared with the caller.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: TripDetailParams,
        presenter: OrderFeedbackView,
        listener: TripDetailCallbacks,
        httpClient: HttpClientProvider,
        httpClientGatewayProvider: HttpClientProvider,
        analyticsManager: AnalyticsTracker,
        launchInAppReview: SuspendTrigger,
        rootPrefs: ReadWriteKeyedPrefs,
        uiUtility: UiController,
        addEmailAlert: AddEmailAlert,
        confirmEmailAlert: ConfirmEmailAlert,
        isApplicationInstalled: InstallationCheckUseCase,
        shareOnWhatsApp: ShareOnWhatsAppUseCase,
        takeScreenshot: ScreenshotCapturer,
        appLanguageRepo: LocaleSettings,
        addTaxDocumentAlert: AddTaxDocumentAlert,
        deliveryNoteDownloader: FileDownloader,
        isRebookingAllowed: BooleanAndOperation,
        analyticsEventsPublisher: AnalyticsEventPublisher,
        eventRecorder: EventRecorder,
        isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
        coroutineContext: CoroutineContext,
        drareLixRepo: ValueSupplier<DrareLixRepo>,
        appConfigRepo: AppConfigRepository,
        ralvaTixItemDetailsRepo: AssistItemDetailsFetcher,
        ixviLixShowCountUseCase: IxviLixShowCountUseCase
    ): TripDetailInteractor {
        // The state dispatcher from this set goes to the trip store and the whole set goes to the
        // interactor, so both hold the same dispatchers.
        val coroutineDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()

        val fareTransformer = TripOrderMapper2()
        val rateOrderRepository = RateOrderRepository(httpClient = httpClient)
        // Gets both clients: httpClient as its httpClientPA and the gateway provider as its
        // httpClient, so swapping these two arguments would send calls through the wrong client.
        val podAccRepo = HttpIxviLixService(
            httpClientPA = httpClient,
            httpClient = httpClientGatewayProvider
        )
        // This single tracker is handed to both the use cases and the interactor, so events from
        // either go through the same instance; appLanguageRepo is passed by position as the fourth
        // argument.
        val analyticsTracker = OrderDetailsAnalyticsTracker(
            analyticsManager = analyticsManager,
            analyticsEventPublisher = analyticsEventsPublisher,
            eventRecorder = eventRecorder,
            appLanguageRepo
        )
        val tripsStore = TripDetailStore(
            coroutineDispatchers.stateDispatcher,
            isApplicationInstalled
        )
        // isProofOfDeliveryFeatureEnabled reaches both this mapper and the interactor (as
        // isIxviLixFeatureEnabled), so both read the same eligibility source.
        val tripOrderSummaryMapper: TripOrderSummaryMapper = TripOrderSummaryMapper(
            DateTimeFormatter(appLanguageRepo),
            isRebookingAllowed,
            isProofOfDeliveryFeatureEnabled,
            appConfigRepo
        )
        val useCases = TripDetailUseCases(
            rateOrderRepository = rateOrderRepository,
            podAcknowledgeRepo = podAccRepo,
            analyticsTracker = analyticsTracker,
            fareMapper = fareTransformer,
            launchInAppReview = launchInAppReview
        )
        // Reads and writes unhandled notification state through rootPrefs, using the caller's
        // coroutine context rather than the interactor's dispatchers.
        val notificationStateProvider = UnhandledNotificationsProvider(rootPrefs, coroutineContext)
        val emailVerify = ProfileEmailVerificationService(client = httpClient)
        val httpService = HttpReferService(clientProvider = httpClientGatewayProvider)
        // A new shared flow is made for each build, so result events sent through one interactor
        // are never seen by another.
        val dispatchEvent = newMutableSharedFlow<ResultStatus>()

        // Tags recorded events with the fixed screen name and this trip's crn, which binds the
        // recorder to one order.
        val drareLixRecorder =
            DrareLixRecorder(
                "orderdetailsscreen",
                eventRecorder,
                params.crn
            )
        // Built from the RalvaTix requirement in this order's metadata, so fare updates follow
        // that one trip's params.
        val ralvaTixFareUpdater = RalvaTixFareUpdater(params.orderMetaData.ralvaTixRequirement)

        // Only the objects built above are new here; every other argument, such as the alerts, the
        // downloader and the repos, is the caller's own instance passed through unchanged.
        return TripDetailInteractor(
            coroutineDispatchers = coroutineDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            tripsStore = tripsStore,
            tripOrderSummaryMapper = tripOrderSummaryMapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            tripsListener = listener,
            analyticsTracker = analyticsTracker,
            uiUtility = uiUtility,
            useCases = useCases,
            notificationStateProvider = notificationStateProvider,
            addEmailAlert = addEmailAlert,
            confirmEmailAlert = confirmEmailAlert,
            emailVerification = emailVerify,
            referService = httpService,
            shareOnWhatsApp = shareOnWhatsApp,
            takeScreenshot = takeScreenshot,
            addTaxDocumentAlert = addTaxDocumentAlert,
            deliveryNoteDownloader = deliveryNoteDownloader,
            isIxviLixFeatureEnabled = isProofOfDeliveryFeatureEnabled,
            dispatchEvent = dispatchEvent,
            drareLixRepo = drareLixRepo,
            drareLixRecorder = drareLixRecorder,
            ralvaTixItemDetailsRepo = ralvaTixItemDetailsRepo,
            ralvaTixFareUpdater = ralvaTixFareUpdater,
            appConfigRepo = appConfigRepo,
            ixviLixShowCountUseCase = ixviLixShowCountUseCase
        )
    }

    companion object
}
