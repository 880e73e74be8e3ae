/*
 * Builds one connect-screen interactor from shared services, making new instances on every call. A
 * single dispatcher set is created. Its state dispatcher drives the account settings store, and
 * the whole set goes to the interactor, so both run on the same dispatchers. The screen strings
 * feed the mapper, and the store serves as the reducer.
 */
package app.ui.connect

import analytics.AnalyticsTracker
import app.accountsettings.state.AccountSettingsStore
import app.connect.ConnectActions
import app.connect.IxroTroMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.onboarding.Screen as Screen2
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.dorreno.ixrotro.IxroTroInteractor
import `in`.porter.customerapp.shared.loggedin.dorreno.ixrotro.view.IxroTroViewStrings
import landania.StateDispatcherFactory

class IxroTroFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: ConnectActions,
        analyticsManager: AnalyticsTracker,
        listener: ConnectScreenListener,
        appLanguageRepo: LocaleSettings,
        appStringsRepo: AppStringRepo
    ): IxroTroInteractor{

        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns another string type for
        // this screen.
        val paytmViewStrings =
            appStringsRepo.getScreenViewStrings(Screen2.IxroTroScreen) as IxroTroViewStrings

        val accountSettingsStore = AccountSettingsStore(dispatchers.stateDispatcher)
        val analytics = IxroTroAnalytics(analyticsManager)
        val mapper = IxroTroMapper(paytmViewStrings)

        // A new default stability object is passed as the interactor's params.
        val stability = ConnectScreenStability()

        return IxroTroInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = accountSettingsStore,
            vmMapper = mapper,
            appLanguageRepo = appLanguageRepo,
            params = stability,
            presenter = presenter,
            analytics = analytics,
            listener = listener
        )
    }
}
