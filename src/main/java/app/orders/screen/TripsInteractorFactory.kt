/*
 * Assembles a TripsInteractor for the trips screen from the collaborators the caller supplies,
 * creating the view model, state mappers, analytics tracker, Razorpay payment flow and
 * order-history use cases along the way. build passes most arguments straight through and hands
 * some instances, such as the dispatcher set, the OrderHistoryApiCheck, isRebookingAllowed and
 * params.tripsRepo, to more than one of the objects it creates. The private helpers each build one
 * part of the graph: tripsStateMapper assembles the list, header and address mappers, and
 * razorpayOrderPayment with httpOrderPayment builds the payment service. The factory holds no
 * fields, so each build call creates new objects and shares nothing between calls but the
 * arguments it is given.
 */
package app.orders.screen

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred
import app.animation.state.InitialisationState
import app.animation.state.RiveAvailability
import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
import app.config.repo.AppConfigRepository
import app.country3.CountryRepo
import app.datetime.DateTimeFormatter
import app.fare.FareRevisedStateMapper
import app.feedback7.ResultListener
import app.flux.InteractorCoroutineExceptionHandler
import app.install.InstallationCheckUseCase
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.notification4.UnhandledNotificationsProvider
import app.order3.OrderAddressMapper
import app.order3.OrderHeaderMapper
import app.order3.OrderListMapper
import app.order3.TripsStateMapper
import app.order3.TripsViewContract
import app.orderhistory.OrderHistoryApiCheck
import app.orderhistory.OrderHistoryUseCase
import app.orderhistory.RefreshOrdersHistory
import app.orderhistory.ShowNiOrdersCheck
import app.ordervalidation.BooleanAndOperation
import app.orders.observability.OrdersStatusMismatchTracker
import app.payment.WalletStateHolder
import app.payment.initiate.PaymentInitiator
import orderpayment.HttpOrderPaymentService
import app.payment.razorpay.RazorpayOrderPayment
import app.payment.razorpay.SuspendValidator
import app.payments.vendors.PaymentVendorRepository
import app.payments3.PaymentSdkApi
import app.trips.TripsViewModel
import app.trips2.TripsRepository
import app.ui.controls.UiController
import app.usecase.UseCaseInvoker
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor
import payment3.PaymentDataMapper
import landania.StateDispatcherFactory

@StabilityInferred(parameters = 1)
class TripsInteractorFactory {

    /**
     * Nothing is cached, so two calls produce two separate view models, analytics trackers and
     * use-case chains even when given the same arguments.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: TripsViewContract,
        listener: TripActionListener,
        client: HttpClientProvider,
        razorpayLauncher: UseCaseInvoker,
        params: TripsParams,
        uiUtility: UiController,
        resultToast: ResultListener,
        fareRevisedAlert: SuspendValidator,
        unhandledNotificationsProvider: UnhandledNotificationsProvider,
        isApplicationInstalled: InstallationCheckUseCase,
        analyticsEventPublisher: AnalyticsEventPublisher,
        appLanguageRepo: LocaleSettings,
        paymentManager: PaymentSdkApi,
        paymentVendorRepo: PaymentVendorRepository,
        postTripPaymentRepo: PaymentInitiator,
        paymentAvailabilityRepo: WalletStateHolder,
        orderHistoryRepo: TripsRepository,
        remoteConfigRepo: RemoteConfigRepository,
        appConfigRepo: AppConfigRepository,
        canShowNIOrders: ShowNiOrdersCheck,
        isRebookingAllowed: BooleanAndOperation,
        eventRecorder: EventRecorder,
        getExponentialThrottleConfig: ThrottleMechanismProvider,
        ordersStatusMismatchTracker: OrdersStatusMismatchTracker,
        countryRepo: CountryRepo,
        riveInitRepo: InitialisationState
    ): TripsInteractor {
        // One dispatcher set and one api check are shared by the view model and the use cases
        val viewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The same instance is used to compute canUseOrderHistory and is given to both
        // OrderHistoryUseCase and RefreshOrdersHistory.
        val apiCheck = OrderHistoryApiCheck(appConfigRepo)
        // The view model takes only the state dispatcher from viewModelDispatchers, while the
        // interactor gets the whole set. canUseOrderHistory and showHome3Point0 are each read
        // once, when build runs.
        return TripsInteractor(
            dispatchers = viewModelDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = TripsViewModel(
                dispatcher = viewModelDispatchers.stateDispatcher,
                isApplicationInstalled = isApplicationInstalled,
                canUseOrderHistory = apiCheck.invoke(),
                canShowNIOrders = canShowNIOrders,
                showHome3Point0 = appConfigRepo.lastValue.showHome3Point0

            ),
            vmMapper = tripsStateMapper(appLanguageRepo, isRebookingAllowed, riveInitRepo, remoteConfigRepo),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = OrdersScreenAnalytics(analyticsEventPublisher, paymentVendorRepo, eventRecorder),
            uiUtility = uiUtility,
            resultToast = resultToast,
            fareRevisedAlert = fareRevisedAlert,
            fareRevisedVMMapper = FareRevisedStateMapper(),
            razorpayOrderPayment = razorpayOrderPayment(uiUtility, client, razorpayLauncher),
            unhandledNotificationsProvider = unhandledNotificationsProvider,
            isRebookingAllowed = isRebookingAllowed,
            paymentManager = paymentManager,
            postTripPaymentRepo = postTripPaymentRepo,
            paymentAvailabilityRepo = paymentAvailabilityRepo,
            orderHistoryRepo = orderHistoryRepo,
            orderHistory = OrderHistoryUseCase(
                canUseOrderHistory = apiCheck,
                tripsRepo = params.tripsRepo,
                orderHistoryRepo = orderHistoryRepo,
                refreshOrdersHistory = RefreshOrdersHistory(
                    apiCheck,
                    params.tripsRepo, params.nonSpotOrdersRepo, orderHistoryRepo, canShowNIOrders
                )
            ),
            remoteConfigRepo = remoteConfigRepo,
            getExponentialThrottleConfig = getExponentialThrottleConfig,
            ordersStatusMismatchTracker = ordersStatusMismatchTracker
        )
    }

    private fun tripsStateMapper(
        appLanguageRepo: LocaleSettings,
        isRebookingAllowed: BooleanAndOperation,
        riveAvailabilityCheck: InitialisationState,
        remoteConfigRepo: RemoteConfigRepository
    ) : TripsStateMapper {
        // One formatter instance serves both as the header mapper's formatter and as the
        // TripsStateMapper time formatter, so both format times with the same locale settings.
        val dateTimeFormatter =  DateTimeFormatter(appLanguageRepo)
        val riveAvailability = RiveAvailability(remoteConfigRepo, riveAvailabilityCheck)

        // riveAvailability() is invoked here, once, so OrderHeaderMapper receives the result of
        // the check as of build time rather than the RiveAvailability object itself.
        val orderHeaderMapper = OrderHeaderMapper(appLanguageRepo, dateTimeFormatter, riveAvailability())
        val orderAddressMapper = OrderAddressMapper(appLanguageRepo)
        // isRebookingAllowed reaches both TripsStateMapper and OrderListMapper, and build also
        // hands the same instance to the interactor.
        return TripsStateMapper(
            tripsOrderTimeFormatter = dateTimeFormatter,
            isRebookingAllowed = isRebookingAllowed,
            orderVMMapper = OrderListMapper(
                appLanguageRepo,
                orderHeaderMapper,
                orderAddressMapper,
                isRebookingAllowed
            )
        )
    }

    private fun razorpayOrderPayment(
        uiUtility: UiController,
        client: HttpClientProvider,
        razorpayLauncher: UseCaseInvoker
    ): RazorpayOrderPayment {
        // uiUtility is the same instance the interactor receives, while a new PaymentDataMapper
        // and payment service are created on each build.
        return RazorpayOrderPayment(
            uiUtility = uiUtility,
            orderPaymentService = httpOrderPayment(client),
            razorpayLauncher = razorpayLauncher,
            mapPaymentRequest = PaymentDataMapper()
        )
    }

    private fun httpOrderPayment(client: HttpClientProvider): HttpOrderPaymentService {
        // The service takes its serializer from JsonHolder.json rather than building its own
        // configuration.
        return HttpOrderPaymentService(client, JsonHolder.json)
    }
}
