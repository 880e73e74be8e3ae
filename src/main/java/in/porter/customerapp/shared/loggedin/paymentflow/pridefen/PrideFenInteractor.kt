/*
 * Drives a wallet payment screen by keeping its reducer in step with a repository and passing user
 * taps to a listener. On activation it starts five concurrent coroutines. A refresh fetches from
 * the repository and passes the result to the reducer's wallet history, while the repository's
 * value stream separately feeds the reducer's credits state. The refresh runs once on activation
 * and again when the refresh signal in params emits. Payment taps read the repository's last value
 * to choose between paying and adding money, log analytics and notify the listener; back taps go
 * straight to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.res.Money
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import payment.events2.PaymentScreenEvents
import payment.events2.PrideFenMapper
import payment.events2.PrideFenVm
import pridefen.PrideFenParams
import pridefen.PorterWalletAnalytics
import landania.ViewModelDispatchers
import wallet2.PrideFenState
import wallet2.PrideFenViewModel

class PrideFenInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val params: PrideFenParams,
    val reducer: PrideFenViewModel,
    vmMapper: PrideFenMapper,
    appLanguageRepo: LocaleSettings,
    val presenter: PaymentScreenEvents,
    val listener: PrideFenListener,
    val analytics: PorterWalletAnalytics,
) : BaseStateVMInteractor<PrideFenParams, PrideFenState, PrideFenVm>(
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
        // Each handler runs in its own coroutine, so a collector that never completes does not
        // block the handlers launched after it.
        launch { RefreshPrideFenStreamHandler().invoke() }
        launch { PrideFenUpdate().invoke() }
        launch { PrideFenRepoHandler().invoke() }
        launch { PaymentButtonTapHandler().invoke() }
        launch { BackTapHandler().invoke() }
    }

    inner class RefreshPrideFenStreamHandler {
        suspend operator fun invoke() {
            params.shouldRefreshPrideFenStream.collectSafeForeground {
                // The emitted value is ignored; an emission only triggers another fetch.
                PrideFenUpdate().invoke()
            }
        }
    }

    inner class PrideFenUpdate {
        suspend operator fun invoke() {
            // The refresh result only updates wallet history here; the credits state reaches the
            // reducer through the repo's values, collected by PrideFenRepoHandler.
            val prideFen = params.prideFenRepo.refresh()
            reducer.updateWalletHistory(prideFen)
        }
    }

    inner class PrideFenRepoHandler {
        suspend operator fun invoke() {
            params.prideFenRepo.values.collectSafeForeground {
                reducer.updatePrideFen(it)
            }
        }
    }

    inner class PaymentButtonTapHandler {

        suspend operator fun invoke() {
            // The amount comes from the repository's last value at tap time, not from the tap
            // event.
            presenter.didTapPaymentButton()
                .map { toPayableAmount() }
                .collectSafeForeground { onPaymentButtonTap(it) }
        }

        // A null amount means there is nothing to pay, so the tap adds money instead
        private fun onPaymentButtonTap(amount: Money?) {
            if (amount == null) {
                analytics.trackAddMoneyClick()
            } else {
                analytics.trackPayClick(amount)
            }
            // The listener is notified for both outcomes and receives null on the add-money path.
            listener.onPaymentClick(amount)
        }

        /**
         * A payable last value yields its balance; otherwise the result is null, which selects
         * add-money.
         */
        private fun toPayableAmount(): Money? =
            params.prideFenRepo.lastValue.takeIf { it.isPayable }?.balance
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            presenter.didTapBack().collectSafeForeground { listener.onBackTap() }
        }
    }
}
