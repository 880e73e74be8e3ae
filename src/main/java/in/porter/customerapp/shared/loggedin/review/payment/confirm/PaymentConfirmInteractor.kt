/*
 * Runs a payment-option screen shown when the Paytm wallet may hold less than a required minimum,
 * letting the user top up Paytm or continue with cash. On activation it starts five independent
 * collectors: wallet balance updates feed the reducer's deficient amount, states with no deficit
 * select Paytm automatically, and dismiss, cash and Paytm taps are forwarded to the listener or
 * router. A Paytm tap opens an add-money flow for the deficit, and choosing an amount there
 * dismisses this screen and attaches a Paytm recharge flow. The router must be assigned before any
 * handler uses it.
 */
package `in`.porter.customerapp.shared.loggedin.review.payment.confirm

import addmoney.FlowType
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import app.addmoney3.PaymentMethod2
import app.errorhandling.ErrorMessageShower
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.payment.confirm.DeficientAmountViewModel
import app.payment.confirm.PaymentConfirmState
import app.paymentconfirm.AddMoneyViewAttacher
import app.paymentconfirm.PaymentConfirmParams
import app.paymentconfirm.PaymentErrorAnalytics
import app.paymentconfirm.PaymentMode
import app.paymentconfirm.PaymentModeListener
import app.paymentconfirm2.PaymentConfirmMapper
import app.paymentconfirm2.PaymentConfirmVM
import app.paymentconfirm2.PaymentOptionsView2
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.paytm5.DorreNoInteractor2
import app.ui.res.ExceptionRecorder
import app.ui.res.Money
import app.ui.res.getMoney
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import landania.ViewModelDispatchers

class PaymentConfirmInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: PaymentConfirmParams,
    private val reducer: DeficientAmountViewModel,
    vmMapper: PaymentConfirmMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: PaymentOptionsView2,
    private val listener: PaymentModeListener,
    private val paytmRepo: DorreNoInteractor2,
    private val showExceptionMessage: ErrorMessageShower,
    private val analytics: PaymentErrorAnalytics,
) : BaseStateVMInteractor<PaymentConfirmParams, PaymentConfirmState, PaymentConfirmVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params,
    reducer = reducer,
) {

    /**
     * Each handler gets its own coroutine because every collector suspends for as long as its
     * stream lasts; running them in sequence would leave every handler after the first idle.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            PaytmButtonTapHandler().invoke()
        }
        launch {
            CashButtonTapHandler().invoke()
        }
        launch {
            DismissHandler().invoke()
        }
        launch {
            UpdateDeficientAmountHandler().invoke()
        }
        launch {
            PaytmSufficientBalanceHandler().invoke()
        }
    }

    private inner class UpdateDeficientAmountHandler {
        suspend operator fun invoke() {
            collectSafeBackground(paytmRepo.values) { paytmWallet ->
                val amount = paytmWallet.balance?.amountInDouble ?: 0.0
                // A null balance counts as zero, so the deficit becomes the whole minimum. With
                // minPaytmBalance 200 and balance 150 the deficit is 50, and with balance 250 it
                // is -50, which the sufficient-balance filter accepts.
                reducer.updateDeficientAmount(params.minPaytmBalance - amount)
            }
        }
    }

    private inner class DismissHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapDismiss()) {
                listener.handleDismiss()
            }
        }
    }

    private inner class PaytmButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapPaytmButton()) {
                analytics.trackPaytmAddMoneyClick()
                // The minimum top-up is read from currState when the tap happens, so it reflects
                // the latest balance update.
                router.attachRalleTor(
                    RalleTorParams(
                        option = PaymentMethod2.Paytm,
                        minAmount = currState.deficientAmount.getMoney(),
                        source = FlowType.WALLET_FLOW,
                    ),
                    RalleTorListener(),
                )
            }
        }
    }

    private inner class CashButtonTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapCashButton()) {
                analytics.trackContinueWithCashClick()
                // Cash is passed straight to the listener and opens no router flow.
                listener.handlePaymentModeSelection(PaymentMode.Cash)
            }
        }
    }

    // Picks Paytm as soon as nothing is left to top up.
    private inner class PaytmSufficientBalanceHandler {
        suspend operator fun invoke() {
            // Any emitted state with a deficit of zero or less passes the filter, so a negative
            // deficit from a balance above the minimum also selects Paytm.
            collectSafeBackground(stateStream.filter { it.deficientAmount <= 0 }) {
                listener.handlePaymentModeSelection(PaymentMode.Paytm)
            }
        }
    }

    /**
     * Success, failure, logout and connect all just detach the recharge flow; only a failed attach
     * also records and shows the exception.
     */
    private inner class PaytmAddMoneyListener : DorreNoListener {
        override fun onPaytmWalletRechargeFailure() = router.detachPaytmAddMoney()
        override fun onPaytmLogout() = router.detachPaytmAddMoney()
        override fun onPaytmWalletRechargeSuccess() = router.detachPaytmAddMoney()
        override fun onPaytmConnected() = router.detachPaytmAddMoney()
        override fun onPaytmAddMoneyAttachFailed(failure: Exception) {
            ExceptionRecorder.recordException(scope = this@PaymentConfirmInteractor, throwable = failure)
            showExceptionMessage(failure)
            router.detachPaytmAddMoney()
        }
    }

    private inner class RalleTorListener : AddMoneyListener {
        override fun onAddMoney(
            option: PaymentMethod2,
            amount: Money,
        ) {
            // The screen is dismissed before the recharge is attached. The same paytmRepo whose
            // values drive UpdateDeficientAmountHandler is passed into the recharge flow along
            // with the chosen amount.
            listener.handleDismiss()
            router.attachPaytmAddMoney(
                DorreNoParams(
                    paytmRepo = paytmRepo,
                    paytmRoute = DorreNoState.Recharge(rechargeAmount = amount),
                    source = params.source,
                ),
                PaytmAddMoneyListener(),
            )
        }

        /**
         * Back detaches only the add-money flow and leaves this screen attached.
         */
        override fun onBackTap() {
            router.detachRalleTor()
        }
    }

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before any tap or listener callback
     * arrives.
     */
    lateinit var router: AddMoneyViewAttacher
}
