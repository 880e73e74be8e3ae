/*
 * Holds a PaymentConfirmState seeded from the params' minimum balance; updateDeficientAmount
 * copies it with the given amount as its first field.
 */
package app.payment.confirm

import app.flow.StateViewModel
import app.paymentconfirm.PaymentConfirmParams
import kotlinx.coroutines.CoroutineDispatcher

class DeficientAmountViewModel(dispatcher: CoroutineDispatcher, params: PaymentConfirmParams) : StateViewModel<PaymentConfirmState>(dispatcher) {


    override val initState = PaymentConfirmState(params.minPaytmBalance)

    suspend fun updateDeficientAmount(amount: Double) = updateState {
        it.copy(amount)
    }
}
