/*
 * Builds the shared rate-order interactor by pulling each collaborator out of the rate-order
 * dependency. Where the interactor needs an Android-specific object, it wraps the activity or
 * analytics tracker first. Every accessor is called once per `build`, so each new screen gets
 * fresh wrappers, such as its toast presenter, Razorpay client and alert.
 */
package app.rateorder

import androidx.compose.runtime.internal.StabilityInferred
import app.rateorder2.RateOrderInteractorFactory as RateOrderInteractorBuilder
import app.rateorder2.RateOrderParams
import app.rateorder2.RatingListener
import analytics2.AnalyticsAdapter
import com.zenrevan.android.customerapp.loggedin.rateorder.RateOrderView
import com.zenrevan.android.customerapp.loggedin.razorpay.RazorpayUiClient
import app.razorpay2.FareRevisedConfirmationAlert
import `in`.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 1)
internal object RateOrderInteractorFactory {
    /**
     * `presenter` is the inflated view, and `listener` receives the rating outcome. Both are
     * forwarded unchanged.
     */
    fun build(
        dependency: RateOrderBuilder.RateOrderDependency,
        params: RateOrderParams,
        presenter: RateOrderView,
        listener: RatingListener,
    ): RateOrderInteractor {
        // The exception handler is the only positional argument. `dependency.activity()` is called
        // four times here, for the toast, the Razorpay client and the alert. The alert gets only a
        // WeakReference to it, so it does not keep the activity reachable. The Razorpay client
        // also receives the activity result stream. Analytics is passed through AnalyticsAdapter
        // rather than as the raw tracker.
        return RateOrderInteractorBuilder().build(
            dependency.interactorCoroutineExceptionHandler(),
            params = params,
            httpClient = dependency.omsHttpClientProvider(),
            uiUtility = dependency.uiUtilityMP(),
            resultToast =
                app.toast.ToastPresenter(
                    dependency.activity()
                ),
            presenter = presenter,
            listener = listener,
            razorpayLauncher = RazorpayUiClient(
                activity = dependency.activity(),
                activityResultStream = dependency.activityResultStream()
            ),
            fareRevisedAlert = FareRevisedConfirmationAlert.newInstance(
                activity = WeakReference(dependency.activity())
            ),
            analyticsManager = AnalyticsAdapter(analyticsManager = dependency.analyticsManager()),
            appLanguageRepo = dependency.appLanguageRepo(),
            paymentManager = dependency.paymentManager(),
            postTripPaymentRepo = dependency.postTripPaymentRepo(),
            paymentAvailabilityRepo = dependency.paymentAvailabilityRepo(),
            gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
            eventRecorder = dependency.eventRecorder(),
            appStringsRepo = dependency.appStringsRepo(),
            paymentVendorRepo = dependency.paymentVendorRepo(),
        )
    }
}
