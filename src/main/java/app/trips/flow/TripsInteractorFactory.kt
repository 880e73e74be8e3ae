/*
 * Builds the shared trips interactor for this screen, with the view acting as the presenter. Each
 * collaborator is pulled from the parent dependency and handed to the builder imported as
 * TripsInteractorBuilder. The Razorpay client, toast presenter and fare-revised alert are created
 * new on every call, all bound to the dependency's activity.
 */
package app.trips.flow

import app.orders.observability.OrdersStatusMismatchTracker
import app.orders.screen.TripActionListener
import app.orders.screen.TripsInteractorFactory as TripsInteractorBuilder
import app.orders.screen.TripsParams
import app.razorpay2.FareRevisedConfirmationAlert
import app.toast.ToastPresenter
import app.trips.flow.TripsBuilder.TripsDependency
import com.zenrevan.android.customerapp.loggedin.razorpay.RazorpayUiClient
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor
import java.lang.ref.WeakReference

object TripsInteractorFactory {

    /**
     * The tracker comes in as a parameter because TripsBuilder obtains it from the screen's own
     * component, not from dependency.
     */
    fun build(
        dependency: TripsDependency,
        view: TripsViewV2,
        params: TripsParams,
        listener: TripActionListener,
        ordersStatusMismatchTracker: OrdersStatusMismatchTracker
    ): TripsInteractor {

        // listener and params are passed by position among named arguments, so they must stay in
        // the same slots as the builder's parameters. The fare-revised alert holds the activity
        // only through a WeakReference, so the alert does not keep the activity reachable.
        return TripsInteractorBuilder().build(
            dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            listener,
            client = dependency.omsHttpClientProvider(),
            razorpayLauncher = RazorpayUiClient(
                dependency.activity(),
                dependency.activityResultStream()
            ),
            params,
            uiUtility = dependency.uiUtilityMP(),
            resultToast = ToastPresenter(dependency.activity()),
            fareRevisedAlert = FareRevisedConfirmationAlert.newInstance(WeakReference(dependency.activity())),
            unhandledNotificationsProvider = dependency.unhandledNotificationProvider(),
            isApplicationInstalled = dependency.isApplicationInstalled(),
            analyticsEventPublisher = dependency.analyticsEventPublisher(),
            appLanguageRepo = dependency.appLanguageRepo(),
            paymentManager = dependency.paymentManager(),
            paymentVendorRepo = dependency.paymentVendorRepo(),
            postTripPaymentRepo = dependency.postTripPaymentRepo(),
            paymentAvailabilityRepo = dependency.paymentAvailabilityRepo(),
            orderHistoryRepo = dependency.orderHistoryRepo(),
            remoteConfigRepo = dependency.remoteConfigRepo(),
            appConfigRepo = dependency.appConfigRepo(),
            canShowNIOrders = dependency.canShowNIOrders(),
            isRebookingAllowed = dependency.isRebookingAllowed(),
            eventRecorder = dependency.eventRecorder(),
            getExponentialThrottleConfig = dependency.exponentialThrottleConfig,
            ordersStatusMismatchTracker = ordersStatusMismatchTracker,
            countryRepo = dependency.countryRepo(),
            riveInitRepo = dependency.riveInitRepo()
        )
    }

}
