/*
 * Assembles a RateOrderV2Interactor from injected services and collaborators created here. The
 * dispatchers are created first because the shared view-model state is built on their state
 * dispatcher. The HTTP order payment service is built from the general client and the shared JSON
 * instance, while trip detail calls use the separate gateway client. Analytics is keyed to the CRN
 * of the order in params.
 */
package rateorder

import app.fare.FareRevisedStateMapper
import app.json.JsonHolder
import app.payment.WalletStateHolder
import app.payment.initiate.PaymentInitiator
import app.payment.razorpay.RazorpayOrderPayment
import app.payment.razorpay.SuspendValidator
import app.payments.vendors.PaymentVendorRepository
import app.payments3.PaymentSdkApi
import app.rating2.RateOrderV2Mapper
import app.rating2.RatingScreenInteractor
import app.usecase.UseCaseInvoker
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.feedback7.ResultListener
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import payment3.PaymentDataMapper
import rateorder.network.RateOrderRepository
import orderpayment.HttpOrderPaymentService
import rateorder2.RateOrderV2ViewModel
import landania.StateDispatcherFactory
import trip.detail.TripDetailApi
import `in`.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor

class RateOrderV2Factory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: RateOrderV2Params,
        httpClient: HttpClientProvider,
        uiUtility: UiController,
        resultToast: ResultListener,
        presenter: RatingScreenInteractor,
        listener: RatingCallback,
        razorpayLauncher: UseCaseInvoker,
        fareRevisedAlert: SuspendValidator,
        analyticsEventsPublisher: AnalyticsEventPublisher,
        appLanguageRepo: LocaleSettings,
        paymentManager: PaymentSdkApi,
        postTripPaymentRepo: PaymentInitiator,
        paymentAvailabilityRepo: WalletStateHolder,
        gatewayHttpClientProvider: HttpClientProvider,
        eventRecorder: EventRecorder,
        paymentVendorRepo: PaymentVendorRepository
    ): RateOrderV2Interactor {
        // This one dispatchers object goes both to the view model, through its state dispatcher,
        // and to the interactor, so the two share the same state dispatcher.
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val json = JsonHolder.json
        val service = HttpOrderPaymentService(httpClient, json)
        // The view model starts from params.order and is handed to the interactor as its reducer.
        val sharedState = dispatchers.stateDispatcher.let { RateOrderV2ViewModel(it, params.order) }
        val mapper = RateOrderV2Mapper()
        // The crn comes from the same params.order, so the trip_id on every analytics event
        // matches the order the interactor starts with.
        val analytics = RateOrderAnalytics(
            analyticsEventsPublisher = analyticsEventsPublisher,
            crn = params.order.crnNumber,
            eventRecorder = eventRecorder,
            paymentVendorRepo = paymentVendorRepo
        )
        val orderPayment = RazorpayOrderPayment(
            uiUtility = uiUtility,
            orderPaymentService = service,
            razorpayLauncher = razorpayLauncher,
            mapPaymentRequest = PaymentDataMapper()
        )
        // localeStream takes the locale settings' values stream. rateOrderService is built on the
        // general httpClient, while tripDetailApi is built on gatewayHttpClientProvider, so the
        // two reach the network through different clients.
        return RateOrderV2Interactor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = appLanguageRepo.values,
            params = params,
            reducer = sharedState,
            vmMapper = mapper,
            presenter = presenter,
            listener = listener,
            analytics = analytics,
            uiUtility = uiUtility,
            rateOrderService = RateOrderRepository(httpClient),
            tripDetailApi = TripDetailApi(gatewayHttpClientProvider),
            postTripPaymentRepo = postTripPaymentRepo
        )
    }
}
