/*
 * Wires a PaymentMethodInteractor from the caller's dependencies and creates the view model,
 * analytics wrapper, mapper and wallet payment pieces itself. The dispatcher object is made first.
 * Its state dispatcher goes into the view model and the whole object goes to the interactor, and
 * that same view model also acts as the interactor's reducer. Each build call makes fresh
 * instances and keeps nothing between calls.
 */
package app.payment4

import analytics.AnalyticsTracker
import app.errors2.RazorpayWalletPayment
import app.feedback7.ResultListener
import app.flux.InteractorCoroutineExceptionHandler
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.payment5.PaymentMethodViewModel
import app.payment6.PaymentMethodMapper
import app.payment6.PaymentSelectionEvents
import app.ui.controls.UiController
import app.usecase.UseCaseInvoker
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.velletra.paymentmethod.PaymentMethodInteractor
import payment3.PaymentDataMapper
import landania.StateDispatcherFactory
import wallet3.HttpWalletPaymentService

class PaymentMethodInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PaymentSelectionEvents,
        analyticsManager: AnalyticsTracker,
        listener: PaymentListener,
        params: PaymentMethodParams,
        httpClient: HttpClientProvider,
        razorpayLauncher: UseCaseInvoker,
        resultToast: ResultListener,
        uiUtility: UiController,
        appLanguageRepo: LocaleSettings
    ): PaymentMethodInteractor {

        // This one dispatcher feeds the view model's state dispatcher and is also passed as
        // the interactor's dispatchers. The view model and interactor must use the same instance, or the state
        // they see would diverge.
        val viewModelDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        val viewModel = PaymentMethodViewModel(
            dispatcher = viewModelDispatcher.stateDispatcher
        )
        // The raw tracker reaches the interactor only through this wrapper, which adds the screen
        // name and tag.
        val paymentAnalytics = PaymentAnalytics(analyticsManager)
        val paymentMethodMapper = PaymentMethodMapper()
        // Combines an HTTP wallet service that uses the shared JsonHolder json, the caller's
        // launcher and a new request mapper.
        val razorpayWalletPayment = RazorpayWalletPayment(
            walletPaymentService = HttpWalletPaymentService(
                httpClientProvider = httpClient,
                json = JsonHolder.json
            ),
            razorpayLauncher = razorpayLauncher,
            mapPaymentRequest = PaymentDataMapper()
        )

        val interactor = PaymentMethodInteractor(
            dispatchers = viewModelDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = viewModel,
            vmMapper = paymentMethodMapper,
            analytics = paymentAnalytics,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            uiUtility = uiUtility,
            razorpayWalletPayment = razorpayWalletPayment,
            resultToast = resultToast
        )
        return interactor
    }
}
