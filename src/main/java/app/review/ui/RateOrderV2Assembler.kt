package app.review.ui

import app.razorpay2.FareRevisedConfirmationAlert
import app.toast.ToastPresenter
import com.zenrevan.android.customerapp.loggedin.razorpay.RazorpayUiClient
import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2View
import rateorder.RateOrderV2Factory
import rateorder.RateOrderV2Params
import rateorder.RatingCallback
import java.lang.ref.WeakReference

/**
 * Wires the shared rate-order logic to platform pieces taken from the dependencies. Each call
 * creates a new toaster, Razorpay client and fare-revised alert.
 */
internal object RateOrderV2Assembler {
    /**
     * Only the fare-revised alert holds the activity weakly. The toaster and Razorpay client
     * receive it directly.
     */
    fun build(
        dependency: RateOrderV2Builder.RateOrderV2Dependencies,
        params: RateOrderV2Params,
        presenter: RateOrderV2View,
        listener: RatingCallback
    ) = RateOrderV2Factory().build(
        coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        params = params,
        httpClientProvider = dependency.omsHttpClientProvider(),
        uiUtility = dependency.uiUtilityMP(),
        toaster = ToastPresenter(dependency.activity()),
        presenter = presenter,
        listener = listener,
        razorPayApi = RazorpayUiClient(
            activity = dependency.activity(),
            activityResultStream = dependency.activityResultStream()
        ),
        fareRevisedConfirmationAlert = FareRevisedConfirmationAlert.newInstance(weakActivity = WeakReference(dependency.activity())),
        analyticsEventPublisher = dependency.analyticsEventPublisher(),
        appLanguageRepository = dependency.appLanguageRepo(),
        paymentSdkApi = dependency.paymentManager(),
        paymentInitiator = dependency.postTripPaymentRepo(),
        paymentAvailabilityStateHolder = dependency.paymentAvailabilityRepo(),
        gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
        resourceAdvisory = dependency.eventRecorder(),
        paymentVendorRepository = dependency.paymentVendorRepo()
    )
}
