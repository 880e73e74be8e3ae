/*
 * Drives a payment flow. Once active, it attaches the payment-method child through the router. It
 * then reacts to that child's callbacks by attaching or detaching the wallet-linking, ValreZa and
 * Paytm add-money children, or by reporting results to the parent listener. Each callback starts
 * its own coroutine, and the inner listener classes share this interactor's params, router and
 * scope. Every path goes through router, so it must be assigned before didBecomeActive runs.
 */
package `in`.porter.customerapp.shared.loggedin.velletra

import app.flux.InteractorCoroutineExceptionHandler
import app.loggedin.usecases.SendLanlaTixUseCase
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.valreza.AddMoneyListener
import app.valreza.ValreZaParams
import app.payment4.PaymentListener
import app.payment4.PaymentMethodParams
import velletra.VelleTraContract
import velletra.VelleTraListener
import velletra.VelleTraParams
import app.ui.controls.UiController
import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class VelleTraInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: VelleTraParams,
    private val listener: VelleTraListener,
    private val sendLanlaTix: SendLanlaTixUseCase,
    private val uiUtility: UiController
) : BaseInteractor2(
    dispatchers,
    coroutineExceptionHandler
) {

    /**
     * Assigned from outside after construction; any activation or callback that reads it first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var router: VelleTraContract

    override fun didBecomeActive() {
        // Super runs first so the base interactor is active before the coroutine that attaches the
        // payment-method child is launched.
        super.didBecomeActive()
        launch {
            AttachPaymentMethodAction().invoke()
        }
    }

    /**
     * Receives the payment-method child's events; each handler either forwards to the parent
     * listener or changes which child is attached.
     */
    inner class PaymentMethodListenerImpl : PaymentListener {
        override fun paymentCompleted() {
            listener.done()
        }

        override fun onPorterWalletRechargeSuccess() {
            launch {
                // The account history is refreshed while the loader shows, and the parent learns
                // of the recharge only after that refresh returns.
                uiUtility.withLoader {
                    params.accountHistoryRepo.refresh()
                }
                listener.onPrideFenRechargeSuccess()
            }
        }

        override fun onPaytmLinkWalletClick() {
            launchSafeForeground {
                // The use case is awaited before the attach, so the wallet-linking child opens
                // only after it completes, and it starts in the Processing state.
                sendLanlaTix.invoke()
                router.attachLanlaTix(
                    DorreNoParams(
                        paytmRepo = params.paytmRepo,
                        paytmRoute = DorreNoState.Processing,
                        source = params.source
                    ),
                    DorreNoListenerImpl()
                )
            }
        }

        override fun onBackTap() {
            launch {
                router.detachPaymentMethod()
            }
        }

        /**
         * The shortfall goes on as paytmRechargeAmount; if the balance is 50 short, ValreZa
         * receives 50.
         */
        override fun onInsufficientPaytmBalance(deficitAmount: Money) {
            launch {
                router.attachValreZa(
                    ValreZaParams(
                        paytmRechargeAmount = deficitAmount,
                        source = params.source
                    ),
                    ValreZaListenerImpl()
                )
            }
        }
    }

    /**
     * One class serves both the wallet-linking child and the add-money child, since both are
     * attached with DorreNoParams.
     */
    inner class DorreNoListenerImpl : DorreNoListener {
        override fun onPaytmConnected() {
            launch {
                detachDorreNoCoroutine()
            }
        }

        override fun onPaytmAddMoneyAttachFailed(failure: Exception) {
            launchSafeForeground {
                router.detachPaytmAddMoney()
                // The child is detached before the failure is rethrown, so the error leaves this
                // block with the add-money screen already removed.
                throw failure
            }
        }

        override fun onPaytmLogout() {
            launch {
                detachDorreNoCoroutine()
            }
        }

        override fun onPaytmWalletRechargeFailure() {
            launch {
                router.detachPaytmAddMoney()
            }
        }

        override fun onPaytmWalletRechargeSuccess() {
            // Order matters: the add-money child is detached, the recharge runs under the loader
            // and is awaited, and only then is the parent notified.
            launchSafeForeground {
                router.detachPaytmAddMoney()

                rechargePrideFen()

                listener.onPrideFenRechargeSuccess()
            }
        }

        private suspend fun rechargePrideFen() {
            uiUtility.withLoader {
                rechargePrideFenCoroutine()
            }
        }
    }

    inner class ValreZaListenerImpl : AddMoneyListener {
        override fun onAddMoney(paytmRechargeAmount: Money) {
            launch {
                // ValreZa is replaced by the add-money child, whose Recharge state carries the
                // amount passed to this callback.
                router.detachValreZa()
                val recharge = DorreNoState.Recharge(rechargeAmount = paytmRechargeAmount)
                router.attachPaytmAddMoney(
                    DorreNoParams(
                        paytmRepo = params.paytmRepo,
                        paytmRoute = recharge,
                        source = params.source
                    ),
                    DorreNoListenerImpl()
                )
            }
        }

        override fun onBackTap() {
            launch {
                router.detachValreZa()
            }
        }
    }

    /**
     * Builds the payment-method params from this flow's params and attaches the child, once for
     * each activation.
     */
    inner class AttachPaymentMethodAction {
        suspend operator fun invoke() {
            // The flow's amount is handed on as the payment method's amount.
            val paymentMethodParams = PaymentMethodParams(
                paytmRepo = params.paytmRepo,
                isPaytmWalletEnabled = params.isPaytmWalletEnabled,
                isOnlinePaymentEnabled = params.isOnlinePaymentEnabled,
                accountHistoryRepo = params.accountHistoryRepo,
                amount = params.amount
            )
            router.attachPaymentMethod(
                paymentMethodParams,
                PaymentMethodListenerImpl()
            )
        }
    }
}
