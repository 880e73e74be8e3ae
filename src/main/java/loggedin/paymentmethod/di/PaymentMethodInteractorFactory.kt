/*
 * Collects what the shared payment method interactor needs from the parent dependency and the
 * screen view, then delegates to the imported factory. That factory is aliased as
 * PaymentMethodInteractorBuilder because its name clashes with this object's. The view also acts
 * as the presenter, and the activity backs both the toast presenter and the Razorpay client.
 */
package loggedin.paymentmethod.di

import analytics2.AnalyticsAdapter
import app.flux.InteractorCoroutineExceptionHandler
import app.payment4.PaymentListener
import app.payment4.PaymentMethodInteractorFactory as PaymentMethodInteractorBuilder
import app.payment4.PaymentMethodParams
import app.toast.ToastPresenter
import app.ui.controls.UiController
import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodView
import com.zenrevan.android.customerapp.loggedin.razorpay.RazorpayUiClient
import `in`.porter.customerapp.shared.loggedin.velletra.paymentmethod.PaymentMethodInteractor
import loggedin.paymentmethod.di.PaymentMethodBuilder.PaymentMethodDependency

public object PaymentMethodInteractorFactory {
    public fun build(
        view: PaymentMethodView,
        dependency: PaymentMethodDependency,
        params: PaymentMethodParams,
        listener: PaymentListener,
    ): PaymentMethodInteractor {
        // A new toast presenter and a new factory are created on every call, and nothing is cached
        // between builds.
        val toastPresenter = ToastPresenter(dependency.activity())
        val paymentMethodInteractorFactory = PaymentMethodInteractorBuilder()
        val exceptionHandler: InteractorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler()
        // The tracker from the dependency is wrapped in AnalyticsAdapter, the form the factory's
        // analyticsManager argument takes.
        val analyticsAdapter = AnalyticsAdapter(dependency.analyticsManager())
        val uiController: UiController = dependency.uiUtilityMP()
        // The HTTP client, activity result stream and language repository are fetched from the
        // dependency inline, once per build.
        return paymentMethodInteractorFactory.build(
            coroutineExceptionHandler = exceptionHandler,
            presenter = view,
            analyticsManager = analyticsAdapter,
            listener = listener,
            params = params,
            httpClient = dependency.omsHttpClientProvider(),
            razorpayLauncher = RazorpayUiClient(activity = dependency.activity(), activityResultStream = dependency.activityResultStream()),
            resultToast = toastPresenter,
            uiUtility = uiController,
            appLanguageRepo = dependency.appLanguageRepo()
        )
    }
}
