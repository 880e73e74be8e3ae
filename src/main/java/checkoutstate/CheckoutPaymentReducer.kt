package checkoutstate

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class CheckoutPaymentReducer(stateDispatcher: CoroutineDispatcher) : StateViewModel<CheckoutPaymentState>(stateDispatcher) {
    override val initState: CheckoutPaymentState = CheckoutPaymentState()
}
