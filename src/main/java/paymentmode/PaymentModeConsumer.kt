/*
 * Works as an Rx consumer whose action index picks a reaction. Indexes 0, 3 and any other value
 * record clicks, 1 records the confirm click and returns the selected mode, and 2 links the Paytm
 * wallet in a coroutine launched on the interactor.
 */
package paymentmode

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

internal class PaymentModeConsumer(
    private val interactor: PaymentModeInteractor,
    private val action: Int
) : Consumer<Any?> {
    // The action index chooses the handler; the consumed value itself is ignored.
    override fun accept(value: Any?) {
        when (action) {
            0 -> interactor.analytics.trackConnectPaytmClicked()
            1 -> {
                interactor.analytics.trackConfirmButtonClicked()
                val state = interactor.stateSupplier()
                // With no mode selected yet, confirm only records the click and returns no result.
                if (state.selectedPaymentMode != null) {
                    interactor.returnPaymentModeResult(state.selectedPaymentMode, state)
                }
            }
            // launch returns at once, and the linking runs later in the interactor's coroutine
            // scope.
            2 -> interactor.launch { interactor.linkPaytmWallet() }
            3 -> interactor.analytics.trackAddPrideFenClicked()
            else -> interactor.analytics.trackPaytmAddMoneyClicked()
        }
    }
}
