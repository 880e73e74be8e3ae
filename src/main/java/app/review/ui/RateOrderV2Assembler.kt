/*
 * Builds the shared rate-order interactor by handing RateOrderV2Factory the params, the view, the
 * callback and the services taken from RateOrderV2Dependencies. Several collaborators are created
 * here around the dependency's activity: a ToastPresenter, a RazorpayUiClient fed by the activity
 * result stream, and a fare-revised alert. RateOrderV2Builder calls build and then wraps the
 * result.
 */
package app.review.ui

import app.razorpay2.FareRevisedConfirmationAlert
import app.toast.ToastPresenter
import com.zenrevan.android.customerapp.loggedin.razorpay.RazorpayUiClient
import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2View
import rateorder.RateOrderV2Factory
import rateorder.RateOrderV2Params
import rateorder.RatingCallback
import java.lang.ref.WeakReference

internal object RateOrderV2Assembler {
    /**
     * The fare-revised alert holds the activity only through a WeakReference, while ToastPresenter
     * and RazorpayUiClient receive it directly. The caller sets the returned interactor's router
     * later.
     */
    fun build(
        dependency: RateOrderV2Builder.RateOrderV2Dependencies,
        params: RateOrderV2Params,
        presenter: RateOrderV2View,
        listener: RatingCallback
    ) = RateOrderV2Factory().build(
        coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        params = params,
        httpClient = dependency.omsHttpClientProvider(),
        uiUtility = dependency.uiUtilityMP(),
        resultToast = ToastPresenter(dependency.activity()),
        presenter = presenter,
        listener = listener,
        razorpayLauncher = RazorpayUiClient(
            activity = dependency.activity(),
            activityResultStream = dependency.activityResultStream()
        ),
        fareRevisedAlert = FareRevisedConfirmationAlert.newInstance(activity = WeakReference(dependency.activity())),
        analyticsEventsPublisher = dependency.analyticsEventPublisher(),
        appLanguageRepo = dependency.appLanguageRepo(),
        paymentManager = dependency.paymentManager(),
        postTripPaymentRepo = dependency.postTripPaymentRepo(),
        paymentAvailabilityRepo = dependency.paymentAvailabilityRepo(),
        gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
        eventRecorder = dependency.eventRecorder(),
        paymentVendorRepo = dependency.paymentVendorRepo()
    )
}
