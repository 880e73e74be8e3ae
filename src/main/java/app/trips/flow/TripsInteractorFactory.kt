package app.trips.flow

import app.orders.observability.OrdersStatusMismatchTracker
import app.orders.screen.TripActionListener
import app.orders.screen.TripsInteractorBuilder
import app.orders.screen.TripsParams
import app.razorpay2.FareRevisedConfirmationAlert
import app.toast.ToastPresenter
import app.trips.flow.TripsBuilder.TripsDependency
import com.zenrevan.android.customerapp.loggedin.razorpay.RazorpayUiClient
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor
import java.lang.ref.WeakReference

object TripsInteractorFactory {

    fun build(
        dependency: TripsDependency,
        view: TripsViewV2,
        params: TripsParams,
        listener: TripActionListener,
        ordersStatusMismatchTracker: OrdersStatusMismatchTracker
    ): TripsInteractor {

        // Named and positional arguments are mixed. The unnamed ones (the handler, listener and
        // params) must stay in their exact positions, or this call no longer compiles.
        return TripsInteractorBuilder().build(
            dependency.interactorCoroutineExceptionHandler(),
            navigate = view,
            listener,
            httpClientProvider = dependency.omsHttpClientProvider(),
            razorpayUiClient = RazorpayUiClient(
                dependency.activity(),
                dependency.activityResultStream()
            ),
            params,
            uiUtilityMP = dependency.uiUtilityMP(),
            toastPresenter = ToastPresenter(dependency.activity()),
            fareRevisedConfirmAlert = FareRevisedConfirmationAlert.newInstance(WeakReference(dependency.activity())),
            unhandledNotificationsProvider = dependency.unhandledNotificationProvider(),
            isApplicationInstalled = dependency.isApplicationInstalled(),
            analyticsPublisher = dependency.analyticsEventPublisher(),
            languageRepo = dependency.appLanguageRepo(),
            paymentManager = dependency.paymentManager(),
            paymentVendorRepo = dependency.paymentVendorRepo(),
            postTripPaymentRepo = dependency.postTripPaymentRepo(),
            paymentAvailabilityRepo = dependency.paymentAvailabilityRepo(),
            orderHistoryRepo = dependency.orderHistoryRepo(),
            remoteConfigProvider = dependency.remoteConfigRepo(),
            appConfigProvider = dependency.appConfigRepo(),
            niOrdersCheck = dependency.canShowNIOrders(),
            rebookingAllowed = dependency.isRebookingAllowed(),
            eventRecorder = dependency.eventRecorder(),
            config = dependency.exponentialThrottleConfig,
            ordersStatusMismatchTracker = ordersStatusMismatchTracker,
            countryRepo = dependency.countryRepo(),
            initialisationStateRepo = dependency.riveInitRepo()
        )
    }

}
