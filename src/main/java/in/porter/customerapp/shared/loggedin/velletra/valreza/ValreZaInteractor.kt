/*
 * Coordinates this screen through its base interactor. On activation it launches two coroutines:
 * one attaches the add-money flow, and one collects dismissals from the presenter. A proceed from
 * add-money forwards its amount to the listener. A dismissal hides the keyboard and then reports a
 * back tap.
 */
package `in`.porter.customerapp.shared.loggedin.velletra.valreza

import addmoney.AddMoneyParams
import addmoney.ProceedListener
import app.compose.ValreZaStateStore as PaytmLowBalanceAlertReducer
import app.compose.ComposeStabilityMarker as PaytmLowBalanceAlertState
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import paytm.lowbalance.DismissibleGstinSheet
import paytm.lowbalance.ValreZaMapper
import paytm.lowbalance.ValreZaVM
import app.valreza.AddMoneyAttacher
import app.valreza.AddMoneyListener
import app.valreza.ValreZaParams
import app.ui.res.Money
import landania.ViewModelDispatchers
import app.ui.controls.UiController

class ValreZaInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: ValreZaParams,
    reducer: PaytmLowBalanceAlertReducer,
    vmMapper: ValreZaMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: DismissibleGstinSheet,
    private val listener: AddMoneyListener,
    private val uiUtility: UiController
) : BaseStateVMInteractor<
        ValreZaParams,
        PaytmLowBalanceAlertState,
        ValreZaVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    params = params,
    localeStream = appLanguageRepo.values,
    presenter = presenter
) {

    /**
     * Set from outside; it must be assigned before AddMoneyHandler runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: AddMoneyAttacher

    inner class AddMoneyHandler {
        suspend operator fun invoke() {
            // paytmRechargeAmount becomes minAmount, and source is passed through unchanged.
            val addMoneyParams = AddMoneyParams(
                minAmount = params.paytmRechargeAmount,
                source = params.source
            )
            // Each attach gets a new AddMoneyProceedListener, which sends the chosen amount back
            // out through this interactor's listener.
            router.attachAddMoney(
                addMoneyParams,
                AddMoneyProceedListener()
            )
        }
    }

    inner class DismissHandler {
        suspend operator fun invoke() {
            // Each value that presenter.didDismiss() emits runs the block below, through the base
            // class's collectSafeForeground.
            collectSafeForeground(
                flow = presenter.didDismiss()
            ) {
                uiUtility.hideKeyboard()
                // Called only after the keyboard is hidden.
                listener.onBackTap()
            }
        }
    }

    /**
     * Inner, so it can reach the outer listener; it forwards the Money as is.
     */
    inner class AddMoneyProceedListener : ProceedListener {
        override fun onProceed(amount: Money) {
            listener.onAddMoney(amount)
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // The two launches are separate coroutines, so the dismiss collection does not wait for
        // the add-money attach.
        launch(block = {
            AddMoneyHandler().invoke()
        })
        launch(block = {
            DismissHandler().invoke()
        })
    }
}
