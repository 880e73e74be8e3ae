/*
 * Assembles a RateOrderInteractor from the caller's platform services. It creates the rating
 * analytics, view model, payment helpers, network services and view-state mapper the interactor
 * needs. Each build call makes fresh instances of these, so no view model or dispatcher is carried
 * over between builds.
 */
package app.rateorder2

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.fare.FareRevisedStateMapper
import app.feedback7.ResultListener
import app.flux.InteractorCoroutineExceptionHandler
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.onboarding.Screen as Screen2
import app.payment.WalletStateHolder
import app.payment.initiate.PaymentInitiator
import orderpayment.HttpOrderPaymentService
import app.payment.razorpay.RazorpayOrderPayment
import app.payment.razorpay.SuspendValidator
import app.payments.vendors.PaymentVendorRepository
import app.payments3.PaymentSdkApi
import app.rating.RateOrderStateMapper
import app.rating.RatingEvents
import app.reducer.RateOrderViewModel
import app.ui.controls.UiController
import app.usecase.UseCaseInvoker
import app.util3.HttpClientProvider
import appstrings.repo.AppStringRepo
import cashpayment.HttpCashPaymentService
import `in`.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor
import `in`.porter.customerapp.shared.loggedin.rateorder.view.RateOrderViewStrings
import payment3.PaymentDataMapper
import rateorder.network.RateOrderRepository
import landania.StateDispatcherFactory
import trip.detail.TripDetailApi

class RateOrderInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: RateOrderParams,
        httpClient: HttpClientProvider,
        uiUtility: UiController,
        resultToast: ResultListener,
        presenter: RatingEvents,
        listener: RatingListener,
        razorpayLauncher: UseCaseInvoker,
        fareRevisedAlert: SuspendValidator,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings,
        paymentManager: PaymentSdkApi,
        postTripPaymentRepo: PaymentInitiator,
        paymentAvailabilityRepo: WalletStateHolder,
        gatewayHttpClientProvider: HttpClientProvider,
        eventRecorder: EventRecorder,
        appStringsRepo: AppStringRepo,
        paymentVendorRepo: PaymentVendorRepository,
    ): RateOrderInteractor {
        // One dispatcher object serves both sides. Its stateDispatcher drives the view model, and
        // the whole object is handed to the interactor as dispatchers, so both are bound to the
        // same instance.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // Order payment client built on the main httpClient with the shared JSON settings; only
        // the Razorpay payment helper receives it.
        val apiClient = HttpOrderPaymentService(httpClient, JsonHolder.json)
        // Most services use httpClient, but the trip detail API is built on
        // gatewayHttpClientProvider. The reducer starts from params.order. The rate order screen's
        // view strings are cast to RateOrderViewStrings, which throws ClassCastException during
        // build if the repository returns another type.
        return RateOrderInteractor(
            analytics = OrderRatingAnalytics(analyticsManager, paymentVendorRepo, eventRecorder),
            appLanguageRepo = appLanguageRepo,
            coroutineExceptionHandler = coroutineExceptionHandler,
            listener = listener,
            reducer = RateOrderViewModel(dispatcher.stateDispatcher, params.order),
            params = params,
            dispatchers = dispatcher,
            razorpayOrderPayment = RazorpayOrderPayment(uiUtility, apiClient, razorpayLauncher, PaymentDataMapper()),
            fareRevisedVMMapper = FareRevisedStateMapper(),
            rateOrderService = RateOrderRepository(httpClient),
            torveDorService = TripDetailApi(gatewayHttpClientProvider),
            presenter = presenter,
            resultToast = resultToast,
            uiUtility = uiUtility,
            cashPaymentService = HttpCashPaymentService(httpClient),
            paymentAvailabilityRepo = paymentAvailabilityRepo,
            paymentManager = paymentManager,
            fareRevisedAlert = fareRevisedAlert,
            postTripPaymentRepo = postTripPaymentRepo,
            vmMapper = RateOrderStateMapper(appStringsRepo.getScreenViewStrings(Screen2.RateOrderScreen) as RateOrderViewStrings)
        )
    }
}
