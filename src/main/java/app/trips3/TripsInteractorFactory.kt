/*
 * Adapts the trips dependency into the 27 positional arguments of the imported interactor factory.
 * It adds the view, params, listener and tracker that TripsBuilder passes in. Most values are read
 * straight off the dependency, while the payment UI client, the toast presenter and the fare
 * confirmation alert are constructed here around the dependency's activity.
 */
package app.trips3

import app.orders.observability.OrdersStatusMismatchTracker
import app.orders.screen.TripsInteractorFactory as OgInteractorFactory
import app.orders.screen.TripActionListener
import app.orders.screen.TripsParams
import app.razorpay2.FareRevisedConfirmationAlert
import app.toast.ToastPresenter
import com.zenrevan.android.customerapp.loggedin.razorpay.RazorpayUiClient
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsView
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor
import java.lang.ref.WeakReference

internal object TripsInteractorFactory {

    /**
     * Called from TripsBuilder.build only after the component exists, because
     * ordersStatusMismatchTracker comes from that component.
     */
    fun build(
        dependency: TripsBuilder.TripsDependency,
        view: TripsView,
        params: TripsParams,
        listener: TripActionListener,
        ordersStatusMismatchTracker: OrdersStatusMismatchTracker
    ): TripsInteractor {
        // Arguments are positional, so any change must follow the imported factory's parameter
        // order exactly. Of the three helpers built from the activity, only the fare alert
        // receives it through a WeakReference; the other two get the activity directly.
        return OgInteractorFactory().build(
            dependency.interactorCoroutineExceptionHandler(),
            view,
            listener,
            dependency.omsHttpClientProvider(),
            RazorpayUiClient(dependency.activity(), dependency.activityResultStream()),
            params,
            dependency.uiUtilityMP(),
            ToastPresenter(dependency.activity()),
            FareRevisedConfirmationAlert.newInstance(WeakReference(dependency.activity())),
            dependency.unhandledNotificationProvider(),
            dependency.isApplicationInstalled(),
            dependency.analyticsEventPublisher(),
            dependency.appLanguageRepo(),
            dependency.paymentManager(),
            dependency.paymentVendorRepo(),
            dependency.postTripPaymentRepo(),
            dependency.paymentAvailabilityRepo(),
            dependency.orderHistoryRepo(),
            dependency.remoteConfigRepo(),
            dependency.appConfigRepo(),
            dependency.canShowNIOrders(),
            dependency.isRebookingAllowed(),
            dependency.eventRecorder(),
            dependency.exponentialThrottleConfig,
            ordersStatusMismatchTracker,
            dependency.countryRepo(),
            dependency.riveInitRepo()
        )
    }
}
