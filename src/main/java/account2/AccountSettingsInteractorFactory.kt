/*
 * Assembles an AccountSettingsInteractor from the collaborators the caller passes in, plus objects
 * it creates itself: a state dispatcher, a StateViewModel used as the reducer, and a fresh
 * AccountSettingsMapper. It also wraps the tracker and recorder in a new AccountSettingsAnalytics,
 * so each build call yields its own state and analytics instances.
 */
package account2

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.accountdeletion.AccountDeletionInfoFetcher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import accountsettings.AccountSettingsMapper
import accountsettings.DeleteAccountInteractor
import referral.state.StateViewModel
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor

class AccountSettingsInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: AccountSettingsNavigator,
        params: AccountSettingsParams,
        uiUtility: UiController,
        presenter: DeleteAccountInteractor,
        fennoRelService: AccountDeletionInfoFetcher,
        appLanguageRepo: LocaleSettings,
        analyticsManager: AnalyticsTracker,
        eventRecorder: EventRecorder
    ): AccountSettingsInteractor {
        // The whole dispatcher object goes to the interactor as dispatchers, and its
        // stateDispatcher also goes to the view model, so both work through the same dispatcher.
        val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val accountDetailsStateViewModel = StateViewModel(stateVMInteractorDispatcher.stateDispatcher)
        val uiMapper = AccountSettingsMapper()
        return AccountSettingsInteractor(
            dispatchers = stateVMInteractorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = accountDetailsStateViewModel,
            vmMapper = uiMapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            uiUtility = uiUtility,
            fennoRelService = fennoRelService,
            params = params,
            analytics = AccountSettingsAnalytics(analyticsManager, eventRecorder)
        )
    }
}
