package app.payment5

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds PaymentMethodState through StateViewModel, starting with Card selected and Paytm
 * disconnected. Each update method copies the current state and replaces one field through
 * updateState.
 */
class PaymentMethodViewModel(
    dispatcher: CoroutineDispatcher
) : StateViewModel<PaymentMethodState>(dispatcher) {

    private val initialState = PaymentMethodState(
        PaymentMethodState.PaymentMethod.Card,
        PaymentMethodState.PaytmState.Disconnected
    )

    /**
     * Each read returns the same stored instance instead of building a new one.
     */
    override val initState: PaymentMethodState get() = initialState

    suspend fun updatePaymentMethod(
        paymentMethod: PaymentMethodState.PaymentMethod
    ) = updateState { it.copy(selectedPaymentMethod = paymentMethod) }

    suspend fun updatePaytmState(
        paytmState: PaymentMethodState.PaytmState
    ) = updateState { it.copy(paytmState = paytmState) }
}
