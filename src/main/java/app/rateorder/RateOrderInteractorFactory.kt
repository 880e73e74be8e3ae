package app.rateorder

import androidx.compose.runtime.internal.StabilityInferred
import app.rateorder2.RateOrderInteractorBuilder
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
     * This maps RateOrderDependency sources onto RateOrderInteractorBuilder. The activity is read
     * once for each consumer that needs it.
     */
    fun build(
        dependency: RateOrderBuilder.RateOrderDependency,
        params: RateOrderParams,
        presenter: RateOrderView,
        listener: RatingListener,
    ): RateOrderInteractor {
        // Only the first argument is positional and the rest are named, so reordering the named
        // ones changes nothing.
        return RateOrderInteractorBuilder().build(
            dependency.interactorCoroutineExceptionHandler(),
            params = params,
            httpClientProvider = dependency.omsHttpClientProvider(),
            uiUtilityMP = dependency.uiUtilityMP(),
            toastPresenter =
                app.toast.ToastPresenter(
                    dependency.activity()
                ),
            presenter = presenter,
            ratingListener = listener,
            razorpayClient = RazorpayUiClient(
                context = dependency.activity(),
                activityResultStream = dependency.activityResultStream()
            ),
            fareRevisedConfirmaion = FareRevisedConfirmationAlert.newInstance(
                context = WeakReference(dependency.activity())
            ),
            analytics = AnalyticsAdapter(tracker = dependency.analyticsManager()),
            appLanguageRepo = dependency.appLanguageRepo(),
            paymentManager = dependency.paymentManager(),
            postTripPaymentRepo = dependency.postTripPaymentRepo(),
            paymentAvailabilityRepo = dependency.paymentAvailabilityRepo(),
            gatewayHttpClient = dependency.gatewayHttpClientProvider(),
            eventStreamer = dependency.eventRecorder(),
            appStringsRepo = dependency.appStringsRepo(),
            paymentVendorRepo = dependency.paymentVendorRepo(),
        )
    }
}
