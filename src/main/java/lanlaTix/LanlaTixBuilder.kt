/*
 * Assembles the OTP verification interactor. build makes a state dispatcher set, an OTP view model
 * bound to its stateDispatcher, a mapper and an analytics wrapper. It then passes them, with the
 * caller's presenter, listener, UI controller, OTP provider, params and locale settings, to
 * LanlaTixInteractor. Each call creates fresh instances.
 */
package lanlaTix

import analytics.AnalyticsTracker
import app.otp.OtpProvider
import app.otp2.OtpContract
import app.otp2.LanlaTixMapper
import app.lanlatix.OtpViewModel
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor
import landania.StateDispatcherFactory

class LanlaTixBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: OtpContract,
        analyticsManager: AnalyticsTracker,
        listener: VerifyListener,
        uiUtility: UiController,
        otpProvider: OtpProvider,
        params: LanlaTixParams,
        appLanguageRepo: LocaleSettings
    ): LanlaTixInteractor {
        // Despite its name, this value is the dispatcher set: it is passed as dispatchers, and its
        // stateDispatcher feeds the view model.
        val interactor = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val lanlaTixMapper = LanlaTixMapper()
        val stateViewModel = OtpViewModel(interactor.stateDispatcher)
        val lanlaTixAnalytics = LanlaTixAnalytics(analyticsManager)
        return LanlaTixInteractor(
            dispatchers = interactor,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = stateViewModel,
            vmMapper = lanlaTixMapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = lanlaTixAnalytics,
            uiUtility = uiUtility,
            otpProvider = otpProvider
        )
    }
}
