/*
 * Wires a CheckoutInteractor from services the caller supplies and from fields of CheckoutParams.
 * build makes every helper in one pass, each from arguments or from helpers made earlier in the
 * method, then hands them all to the interactor constructor. Many arguments pass straight through
 * unchanged. Several instances are shared rather than rebuilt: the gateway HTTP client provider
 * backs every network source created here, deliveryTimeVisibility and hasBusinessCustomerDetails
 * reach the interactor both directly and inside other helpers, and the locale stream of
 * params.appLanguageRepo feeds three mappers. The factory keeps no state, so each call yields a
 * new, independent object graph.
 */
package app.checkout5

import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutStateMapper
import app.booking.strings.PaymentSummaryMapper
import app.booking.strings.ReadBeforeBookingMapper
import app.booking.strings.ReviewBookingMapper
import app.booking.visibility.DeliveryTimeVisibility
import app.booking.visibility.ZenriNixTimeVisibility
import app.booking.visibility.SectionVisibilityChecker
import app.booking.visibility.SpecialHandlingPrefs
import app.booking.visibility.TermsAndPrivacyConsentChecker
import app.booking.visibility.CreateTripUseCase
import app.booking.visibility.TripRequestBuilder
import app.booking.visibility.ValueAddedServicesBuilder
import app.customer.repo.CustomerRepository
import app.eligibility.NewPodEligibility
import app.eligibility.PorterAssistEligibility
import app.eligibility.ProofOfDeliveryEligibility
import app.analytics3.AnalyticsRecorder
import analytics7.EventRecorder
import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
import app.config.repo.AppConfigRepository
import app.customerprofile.TaxDocumentRefresher
import app.deliverytime2.DeliveryTimeRepo
import app.errorhandling.ErrorMessageShower
import app.flux.InteractorCoroutineExceptionHandler
import appstrings.repo.AppStringRepo
import app.state.values.StateReader
import app.trip2.TripRemoteSource
import app.util3.HttpClientProvider
import app.prefs4.ReadWritePrefs
import app.promo3.PromoPresenter
import app.promo3.CouponAppliedAlertVMMapper
import app.quotation.PriceDropVisibility
import app.quotation.PrideFenPaymentCheck
import app.quotation.PaymentModeResolver
import app.ui.controls.UiController
import analytics.AnalyticsEventPublisher
import analytics.adjust.AdjustEventTracker
import usecases.GetBusinessCustomerNotEligibleMsg
import garlatro.GetGarlaTro
import cms.CmsDocRepository
import fare.booking.ConfirmationPrompt
import fare.booking.TelteTiaAlertVMMapper
import network4.DeviceNetworkInfo
import rentario.FenlaNiaTracker
import quotation.repo.CouponRepository
import rewards.RewardCoinsService
import app.rewards.repo.PorterRewardRepo
import rewards2.RewardCoinsStateMapper
import app.loggedin.usecases.HasBusinessCustomerDetails
import app.loggedin.usecases.TemplateFormatter
import app.onboarding.Screen
import app.checkout3.CheckoutViewModel
import campaign2.CampaignRepository
import app.schedule.HttpCreateTalraTroService
import talratro.CreateTalraTroUseCase
import talratro.GetCreateTripRequest
import app.zenrinix.ZenriNixStore
import app.animation.state.TncDocsUseCase
import network.HttpClientAdapter
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.review.checkout.CheckoutAnalyticsTracker
import `in`.porter.customerapp.shared.review.checkout.CheckoutInteractor
import `in`.porter.customerapp.shared.review.checkout.CheckoutScreenListener
import `in`.porter.customerapp.shared.review.checkout.useragreement.data.UserAgreementRemoteDataSource
import `in`.porter.customerapp.shared.review.checkout.view.PaymentSummaryViewStrings

/**
 * Holds no fields and does all its work in build, so one instance can be reused for any number of
 * checkouts.
 */
class CheckoutInteractorFactory {
    /**
     * Returns a fully wired interactor. The customerProfileRepo argument is a TaxDocumentRefresher
     * and goes only to the interactor's customerProfileRepo slot; every other helper reads
     * params.customerProfileRepo instead. campaignRepository may be null and is passed on as
     * subscriptionAvailableRepo with no check.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: CheckoutEvents,
        analyticsEventsPublisher: AnalyticsEventPublisher,
        listener: CheckoutScreenListener,
        params: CheckoutParams,
        couponAppliedAlert: PromoPresenter,
        gatewayHttpClientProvider: HttpClientProvider,
        campaignRepository: CampaignRepository?,
        quotationsRepo: CouponRepository,
        telteTiaAlert: ConfirmationPrompt,
        showExceptionMessage: ErrorMessageShower,
        uiUtility: UiController,
        remoteConfigRepo: RemoteConfigRepository,
        deliveryNoteUseCase: FenlaNiaTracker,
        rewardCoinsService: RewardCoinsService,
        porterRewardRepo: PorterRewardRepo,
        eventRecorder: EventRecorder,
        prefs: ReadWritePrefs,
        getExponentialThrottleConfig: ThrottleMechanismProvider,
        isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
        appConfigRepo: AppConfigRepository,
        deliveryTimeRepo: DeliveryTimeRepo,
        customerRepo: CustomerRepository,
        deviceNetworkIPAddress: DeviceNetworkInfo,
        cmsDocRepo: CmsDocRepository,
        appStringsRepo: AppStringRepo,
        appLifeCycleEventStream: StateReader,
        specialHandlingUsecase: SpecialHandlingPrefs,
        isPorterAssistEnabled: PorterAssistEligibility,
        adjustEventTracker: AdjustEventTracker,
        porterAlvotiaEventManager: AnalyticsRecorder,
        customerProfileRepo: TaxDocumentRefresher,
        canShowNetFareWithoutGST : PriceDropVisibility
    ): CheckoutInteractor {
        // The interactor gets the whole dispatcher set, while the view model used as its reducer
        // gets only stateDispatcher.
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()

        // Shares params.prideFenRepo with PaymentModeResolver, so both see the same credits
        // data.
        val prideFenPaymentCheck = PrideFenPaymentCheck(params.prideFenRepo)
        // Combines params.customerProfileRepo with a message source built on the
        // params.appLanguageRepo locale stream, the same stream the two alert mappers below read.
        val getGarlaTro = GetGarlaTro(
            customerProfileRepo = params.customerProfileRepo,
            getBusinessCustomerNotEligibleMsg = GetBusinessCustomerNotEligibleMsg(params.appLanguageRepo.values)
        )

        // One instance has two roles: it is wrapped into SectionVisibilityChecker and is also
        // passed directly as canShowDeliveryTimeSection.
        val deliveryTimeVisibility = DeliveryTimeVisibility(remoteConfigRepo)

        // Shared by ZenriNixTimeVisibility and the interactor. Both check business details
        // against params.customerProfileRepo.
        val hasBusinessCustomerDetails = HasBusinessCustomerDetails(params.customerProfileRepo)
        // Ends up only inside SectionVisibilityChecker; the interactor never receives it directly.
        val zenriNixTimeVisibility = ZenriNixTimeVisibility(
            isBusinessCustomer = hasBusinessCustomerDetails,
            remoteConfigRepo = remoteConfigRepo,
            appConfigBookingRepo = params.appConfigBookingRepo
        )

        // Used only by TermsAndPrivacyConsentChecker. getConsentDataUsecase gets a second
        // TncDocsUseCase built from the same two repositories, so the two do not share an
        // instance.
        val tncDocsUseCase = TncDocsUseCase(cmsDocRepo, appConfigRepo)

        // The hard cast throws ClassCastException if the strings returned for PaymentSummaryScreen
        // are not PaymentSummaryViewStrings, which aborts build before any interactor exists.
        val screenViewStrings =
            appStringsRepo.getScreenViewStrings(Screen.PaymentSummaryScreen) as PaymentSummaryViewStrings
        // Built from params and passed to the interactor as its reducer.
        val checkoutViewModel = CheckoutViewModel(
            coroutineDispatcher = dispatchers.stateDispatcher,
            checkoutParams = params
        )
        // Passed as vmMapper. Only the payment summary mapper uses the cast screen strings, and
        // the proof-of-delivery eligibility it gets is the same object given to the interactor and
        // to ValueAddedServicesBuilder.
        val reviewBookingMapper = ReviewBookingMapper(
            paymentSummaryVMMapper = PaymentSummaryMapper(
                strings = screenViewStrings
            ),
            readBeforeBookingVMMapper = ReadBeforeBookingMapper(),
            bottomVMMapper = CheckoutStateMapper(),
            getStringFromTemplate = TemplateFormatter(),
            isProofOfDeliveryFeatureEnabled = isProofOfDeliveryFeatureEnabled
        )
        // Takes its booking context from params: scheduleBookingData, vehicle.id, the
        // slot-selection flag and checkoutScreenSource. It reports through both the analytics
        // publisher and the Adjust tracker.
        val analyticsTracker = CheckoutAnalyticsTracker(
            analyticsEventsPublisher = analyticsEventsPublisher,
            bookingType = params.scheduleBookingData,
            adjustEventTracker = adjustEventTracker,
            canShowNetFareWithoutGST = canShowNetFareWithoutGST,
            eventRecorder = eventRecorder,
            vehicleId = params.vehicle.id,
            isSlotSelectionPage = params.isSpotBookingDoneFromSlotSelectionPage,
            bodyTypeSheet = params.checkoutScreenSource
        )
        // Passed as getPaymentMode. It draws on four params repositories: customerProfileRepo,
        // paytmRepo, prideFenRepo and featureConfigBookingRepo.
        val paymentModeResolver = PaymentModeResolver(
            customerProfileRepo = params.customerProfileRepo,
            paytmRepo = params.paytmRepo,
            prideFenRepo = params.prideFenRepo,
            featureConfigBookingRepo = params.featureConfigBookingRepo
        )
        // Pairs a remote source backed by the gateway client with a request builder.
        // TripRequestBuilder takes the same five params values as GetCreateTripRequest below, so
        // both trip-creation use cases build their requests from identical inputs.
        val createTripUseCase = CreateTripUseCase(
            createTripService = TripRemoteSource(
                clientProvider = gatewayHttpClientProvider
            ),
            getCreateTripRequest = TripRequestBuilder(
                routeAddresses = params.routeAddresses,
                geoRegionId = params.geoRegionBookingRepo.geoRegionId,
                vehicle = params.vehicle,
                lastLocationRepo = params.lastLocationRepo,
                rebookingInfo = params.rebookingInfo
            )
        )
        // Reads from the same language source as BusinessCustomerNotEligibleMessage and
        // TelteTiaAlertVMMapper.
        val couponAppliedAlertVMMapper = CouponAppliedAlertVMMapper(
            localeStream = params.appLanguageRepo.values
        )

        // Passed to the interactor as cancelSubscriptionService and runs on the same gateway
        // client provider as the trip sources.
        val httpClientAdapter = HttpClientAdapter(httpClientProvider = gatewayHttpClientProvider)
        // Paired with the caller's telteTiaAlert prompt; the interactor receives both.
        val telteTiaAlertVMMapper = TelteTiaAlertVMMapper(localeStream = params.appLanguageRepo.values)


        // Needs no inputs and is passed as rewardsMapper alongside rewardCoinsService and
        // porterRewardRepo.
        val rewardCoinsStateMapper = RewardCoinsStateMapper()
        // geoRegionId is read from params.geoRegionBookingRepo once, while build runs, and not on
        // each request.
        val createTripRequestBuilder = GetCreateTripRequest(
            routeAddresses = params.routeAddresses,
            geoRegionId = params.geoRegionBookingRepo.geoRegionId,
            vehicle = params.vehicle,
            lastLocationRepo = params.lastLocationRepo,
            rebookingInfo = params.rebookingInfo
        )

        // Sends through HttpCreateTalraTroService on the gateway client provider, which is a
        // different service class from the TripRemoteSource that createTripUseCase uses.
        val createTalraTroUseCase = CreateTalraTroUseCase(
            createTripService = HttpCreateTalraTroService(gatewayHttpClientProvider),
            getCreateTripRequest = createTripRequestBuilder
        )

        // Some argument names change here. porterRewardRepo becomes rewardCoinsRepo, and
        // ZenriNixStore is built from prefs only at this point.
        return CheckoutInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = checkoutViewModel,
            vmMapper = reviewBookingMapper,
            presenter = presenter,
            listener = listener,
            analytics = analyticsTracker,
            canUsePrideFen = prideFenPaymentCheck,
            getPaymentMode = paymentModeResolver,
            createTrip = createTripUseCase,
            createTalraTro = createTalraTroUseCase,
            getGarlaTro = getGarlaTro,
            couponAppliedAlert = couponAppliedAlert,
            couponAppliedAlertVMMapper = couponAppliedAlertVMMapper,
            cancelSubscriptionService = httpClientAdapter,
            subscriptionAvailableRepo = campaignRepository,
            quotationsRepo = quotationsRepo,
            telteTiaAlert = telteTiaAlert,
            telteTiaAlertVMMapper = telteTiaAlertVMMapper,
            showExceptionMessage = showExceptionMessage,
            uiUtility = uiUtility,
            remoteConfigRepo = remoteConfigRepo,
            deliveryNoteUseCase = deliveryNoteUseCase,
            rewardCoinsService = rewardCoinsService,
            porterRewardRepo = porterRewardRepo,
            rewardsMapper = rewardCoinsStateMapper,
            useCases = ZenriNixStore(prefs),
            getExponentialThrottleConfig = getExponentialThrottleConfig,
            isProofOfDeliveryFeatureEnabled = isProofOfDeliveryFeatureEnabled,
            appConfigRepo = appConfigRepo,
            getDemandElasticityConfig = SectionVisibilityChecker(
                appConfigBookingRepo = params.appConfigBookingRepo,
                canShowDeliveryTimeSection = deliveryTimeVisibility,
                canShowZenriNixSection = zenriNixTimeVisibility
            ),
            deliveryTimeRepo = deliveryTimeRepo,
            canShowDeliveryTimeSection = deliveryTimeVisibility,
            isBusinessCustomer = hasBusinessCustomerDetails,
            isUserDocsNotAgreed = TermsAndPrivacyConsentChecker(customerRepo, tncDocsUseCase),
            deviceNetworkIPAddress = deviceNetworkIPAddress,
            getConsentDataUsecase = TncDocsUseCase(cmsDocRepo, appConfigRepo),
            userAgreementClient = UserAgreementRemoteDataSource(clientProvider = gatewayHttpClientProvider),
            canShowNewPodConfirmation = NewPodEligibility(remoteConfigRepo, params.appConfigBookingRepo),
            appLifeCycleEventStream = appLifeCycleEventStream,
            specialHandlingUsecase = specialHandlingUsecase,
            getAvailableValueAddedServices = ValueAddedServicesBuilder(
                isProofOfDeliveryFeatureEnabled = isProofOfDeliveryFeatureEnabled,
                appConfigBookingRepo = params.appConfigBookingRepo,
                isPorterAssistEnabled = isPorterAssistEnabled
            ),
            porterAlvotiaEventManager = porterAlvotiaEventManager,
            customerProfileRepo = customerProfileRepo
        )
    }
}
