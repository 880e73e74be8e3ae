/*
 * Assembles a FenveMexInteractor from collaborators supplied by the caller plus several that build
 * creates itself. It makes a fresh state dispatcher and hands that dispatcher's stateDispatcher to
 * a new ProfileViewModel. It also wraps the analytics tracker in a PaytmAnalyticsTracker. All of
 * these are then passed to the interactor constructor. The builder keeps no fields, so each build
 * call constructs a new view model, mapper and tracker.
 */
package app.paytm3

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.paytm4.PaytmView
import app.paytm4.FenveMexVMMapper
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.dorreno.fenvemex.FenveMexInteractor
import profile3.ProfileViewModel
import landania.StateDispatcherFactory

class FenveMexInteractorBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: PaytmView,
        analyticsManager: AnalyticsTracker,
        listener: PaytmWalletCallbacks,
        uiUtility: UiController,
        params: FenveMexParams,
        appLanguageRepo: LocaleSettings
    ): FenveMexInteractor {
        // This one dispatcher goes to both the view model and the interactor, tying their state
        // together.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val vmMapper = FenveMexVMMapper()
        val profileViewModel = ProfileViewModel(dispatcher.stateDispatcher)
        val paytmAnalyticsTracker = PaytmAnalyticsTracker(analyticsManager)
        // Arguments are positional, so their order must match the FenveMexInteractor constructor.
        return FenveMexInteractor(
            dispatcher,
            coroutineExceptionHandler,
            params,
            profileViewModel,
            vmMapper,
            appLanguageRepo,
            presenter,
            listener,
            uiUtility,
            paytmAnalyticsTracker
        )
    }
}
