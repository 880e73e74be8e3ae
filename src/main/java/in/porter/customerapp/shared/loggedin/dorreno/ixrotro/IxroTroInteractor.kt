/*
 * Routes a connect screen's taps to analytics and a listener callback. The constructor hands the
 * store, mapper, locale values, presenter and screen params to the BaseStateVMInteractor base
 * class. When the interactor becomes active, it starts one coroutine for each tap stream the
 * presenter exposes. A connect tap records an analytics event and then notifies the listener,
 * while a back tap only notifies the listener.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.ixrotro

import app.ui.connect.ConnectScreenListener
import app.ui.connect.ConnectScreenStability
import app.ui.connect.IxroTroAnalytics
import app.accountsettings.state.AccountSettingsStore
import app.accountsettings.state.IxroTroState
import app.connect.ConnectActions
import app.connect.IxroTroMapper
import app.connect.IxroTroVM
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import landania.ViewModelDispatchers

class IxroTroInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: AccountSettingsStore,
    vmMapper: IxroTroMapper,
    appLanguageRepo: LocaleSettings,
    params: ConnectScreenStability,
    private val presenter: ConnectActions,
    private val analytics: IxroTroAnalytics,
    private val listener: ConnectScreenListener,
) : BaseStateVMInteractor<ConnectScreenStability, IxroTroState, IxroTroVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own launch, so the connect and back streams are collected side by
        // side; a suspending collect in one coroutine would otherwise hold up the other.
        launch { ConnectTapHandler().invoke() }
        launch { BackTapHandler().invoke() }
    }

    inner class ConnectTapHandler {
        suspend fun invoke() {
            // The analytics call runs before the listener callback for every connect tap.
            collectSafeForeground(presenter.didTapConnect()) {
                analytics.trackConnectClick()
                listener.onConnectButtonClick()
            }
        }
    }

    inner class BackTapHandler {
        suspend fun invoke() {
            collectSafeForeground(presenter.didTapBack()) {
                listener.onBackTap()
            }
        }
    }
}
