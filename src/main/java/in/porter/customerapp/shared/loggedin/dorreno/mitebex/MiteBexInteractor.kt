/*
 * Drives a screen that shows a wallet balance and offers add-money and disconnect actions. Once
 * active, it starts five coroutines: one attaches the add-money child through the router, two
 * mirror the repository's values and statuses into the reducer, and two react to back and
 * disconnect taps from the presenter. The router must be assigned before activation. Amounts
 * confirmed in the add-money child are passed on to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.mitebex

import addmoney.AddMoneyParams
import addmoney.ProceedListener
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.ui.res.Money
import paytm.profile.MiteBexAnalytics
import paytm.profile.MiteBexListener
import paytm.profile.MiteBexParams
import paytm.profile.MiteBexRouterContract
import paytm.profile2.MiteBexState
import paytm.profile2.MiteBexViewModel
import app.disconnect.BackDisconnectEvents
import app.disconnect.MiteBexVM
import app.disconnect.MiteBexVMMapper
import landania.ViewModelDispatchers
import app.status.ConnectionState
import app.ui.controls.UiController

class MiteBexInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: MiteBexParams,
    private val reducer: MiteBexViewModel,
    vmMapper: MiteBexVMMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: BackDisconnectEvents,
    private val analytics: MiteBexAnalytics,
    private val listener: MiteBexListener,
    private val uiUtility: UiController
) : BaseStateVMInteractor<MiteBexParams, MiteBexState, MiteBexVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {
    /**
     * Must be set before didBecomeActive, or AddMoneyHandler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: MiteBexRouterContract

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine, so one long-running collect does not block the
        // others.
        launch { AddMoneyHandler().invoke() }
        launch { PaytmRepoValueHandler().invoke() }
        launch { PaytmRepoStatusHandler().invoke() }
        launch { DisconnectTapHandler().invoke() }
        launch { BackTapHandler().invoke() }
    }

    private inner class BackTapHandler {
        suspend fun invoke() {
            presenter.didTapBack().collectSafeForeground {
                uiUtility.hideKeyboard()
                listener.onBackTap()
            }
        }
    }

    private inner class DisconnectTapHandler {
        suspend fun invoke() {
            presenter.didTapDisconnect().collectSafeForeground {
                analytics.trackDisconnectClick()
                // The logout result is awaited first, so the toast shows its message before the
                // listener is told.
                val res = params.paytmRepo.logout()
                uiUtility.hideKeyboard()
                uiUtility.showToast(res.message)
                listener.onLogoutSuccess()
            }
        }
    }

    private inner class AddMoneyHandler {
        suspend fun invoke() {
            // Inside its own initializer the new local is not yet in scope, so params.source reads
            // the interactor's MiteBexParams.
            val params = AddMoneyParams(null, source = params.source)
            router.attachAddMoney(params, AddMoneyProceedListener())
        }
    }

    private inner class PaytmRepoStatusHandler {
        suspend fun invoke() {
            // Only a loading status shows the loader
            params.paytmRepo.statuses.map {
                // Without an else branch this when must cover every state, so adding a state
                // forces a choice here.
                when (it) {
                    ConnectionState.ERROR, ConnectionState.LIVE -> false
                    ConnectionState.LOADING -> true
                }
            }.collect {
                reducer.showLoader(it)
            }
        }
    }

    private inner class PaytmRepoValueHandler {
        suspend fun invoke() {
            // Readings that are not connected are dropped, so the shown balance keeps its last
            // connected value instead of being cleared.
            params.paytmRepo.values.filter {
                it.isConnected
            }.map { it.balance }.collect {
                reducer.updateBalance(it)
            }
        }
    }

    private inner class AddMoneyProceedListener: ProceedListener {
        /**
         * The amount is passed on unchanged, and the listener decides what happens next.
         */
        override fun onProceed(amount: Money) {
            listener.onAddMoney(amount)
        }
    }
}
