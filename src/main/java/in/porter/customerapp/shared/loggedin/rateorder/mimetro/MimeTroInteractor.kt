/*
 * Drives a payment-mode choice screen: once active, it starts four coroutines, each collecting one
 * presenter event stream. Mode selections set the reducer's paidInCash flag. A confirm tap reads
 * that flag from current state, records a cash payment for the order when it is true, then reports
 * the choice to the back-press listener. Cross-icon taps and dismissals both call the listener's
 * onBackPress.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.mimetro

import androidx.compose.runtime.internal.StabilityInferred
import app.cashpayment.BackPressListener
import app.cashpayment.MimeTroParams
import app.cashpayment2.MimeTroMapper
import app.cashpayment2.MimeTroVM
import app.cashpayment2.PaymentModeView2
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import cashpayment.HttpCashPaymentService
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import ui.cashpayment.MimeTroState
import ui.cashpayment.MimeTroStore

@StabilityInferred(parameters = 0)
class MimeTroInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: MimeTroParams,
    private val reducer: MimeTroStore,
    vmMapper: MimeTroMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: PaymentModeView2,
    private val listener: BackPressListener,
    private val uiUtility: UiController,
    internal val cashPaymentService: HttpCashPaymentService
) :
    BaseStateVMInteractor<MimeTroParams, MimeTroState, MimeTroVM>(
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

        // Each handler runs in its own coroutine, so one collection never blocks the others.
        launch { PaymentModeSelectionHandler().invoke() }
        launch { ConfirmTapHandler().invoke() }
        launch { CrossIconTapHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    inner class PaymentModeSelectionHandler {
        suspend fun invoke() {
            collectSafeBackground(presenter.onPaymentModeSelection()) {
                // Only 1 counts as cash; for example, 0 or 2 set paidInCash to false.
                val isCashMode = it == 1
                reducer.updatePaidInCash(isCashMode)
            }
        }
    }

    inner class ConfirmTapHandler {
        suspend fun invoke() {
            collectSafeBackground(presenter.didTapConfirm()) {
                val paidInCash = currState.paidInCash
                // A null flag means no selection was made yet, so a confirm tap then does nothing.
                if (paidInCash == true) {
                    // This call is awaited, so done is reported only after the service call
                    // returns.
                    recordCashPayment()
                }
                // A false flag still reaches done(false) but without recording a payment.
                paidInCash?.let {
                    listener.done(it)
                }
            }
        }

        private suspend fun recordCashPayment() {
            val orderId = params.orderId
            // The order id comes from the screen params.
            uiUtility.withLoader {
                cashPaymentService.recordCashPayment(orderId)
            }
        }
    }

    inner class CrossIconTapHandler {
        suspend fun invoke() {
            // Uses the foreground collector, unlike the two handlers above.
            collectSafeForeground(presenter.didTapCrossIcon()) {
                listener.onBackPress()
            }
        }
    }

    inner class DismissHandler {
        suspend fun invoke() {
            // Dismissing behaves the same as tapping the cross icon.
            collectSafeForeground(presenter.didDismiss()) {
                listener.onBackPress()
            }
        }
    }
}
