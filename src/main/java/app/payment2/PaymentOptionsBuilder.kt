/*
 * Assembles a PaymentOptionsInteractor for the payment options screen. It creates a fresh
 * dispatcher pair and looks up the screen's view strings. It then builds a PaymentOptionsViewModel
 * on the state dispatcher to serve as the reducer, and wraps the tracker and recorder in
 * PaymentAnalytics. Finally it composes the view mapper from the wallet row mappers and those
 * strings.
 */
package app.payment2

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.onboarding.Screen as Screen2
import appstrings.repo.AppStringRepo
import app.featureconfig.FeatureConfigStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.payment.rows.PaymentButtonsView
import app.payment.rows.PaymentOptionsVMMapper
import app.payment.rows.PaytmWalletVMMapper
import app.payment.rows.PrideFenVMMapper
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.PaymentOptionsInteractor
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.view.PaymentOptionsViewStrings
import paymentoptions.PaymentOptionsViewModel
import landania.StateDispatcherFactory

class PaymentOptionsBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PaymentButtonsView,
        analyticsManager: AnalyticsTracker,
        listener: WalletActionListener,
        params: PaymentOptionsParams,
        appLanguageRepo: LocaleSettings,
        featureConfigRepo: FeatureConfigStore,
        eventRecorder: EventRecorder,
        appStringsRepo: AppStringRepo
    ): PaymentOptionsInteractor {
        val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The unchecked cast throws ClassCastException if the repository returns strings of
        // another type for this screen, so the build fails before any interactor exists.
        val viewStrings = appStringsRepo.getScreenViewStrings(Screen2.PaymentOptionsScreen) as PaymentOptionsViewStrings

        // The same params go to both the view model and the interactor, so both see the same
        // repositories and enablement flags.
        val viewModel = PaymentOptionsViewModel(
            dispatcher = interactorDispatcher.stateDispatcher,
            params = params
        )

        // Combines both analytics channels into one object for the interactor.
        val analyticsManager2 = PaymentAnalytics(analyticsManager, eventRecorder)

        val viewMapper = PaymentOptionsVMMapper(
            prideFenVMMapper = PrideFenVMMapper(),
            paytmWalletVMMapper = PaytmWalletVMMapper(),
            strings = viewStrings
        )

        return PaymentOptionsInteractor(
            dispatchers = interactorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = viewModel,
            vmMapper = viewMapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = analyticsManager2,
            featureConfigRepo = featureConfigRepo
        )
    }
}
