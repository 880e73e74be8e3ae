package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import kotlinx.coroutines.flow.FlowCollector

class AppliedCoinsFlowCollector(
    private val collector: FlowCollector<Int>,
    private val interactor: CheckoutInteractor
) : FlowCollector<CheckoutState> {

    // Applied coins are read from the interactor's current state; the emitted state itself is not used.
    override suspend fun emit(value: CheckoutState) {
        val appliedCoins: Int? = interactor.checkoutMessages.maybeGetAppliedCoins(interactor.currState)
        // A null result emits nothing, so downstream only sees states where applied coins are
        // known.
        if (appliedCoins != null) collector.emit(appliedCoins)
    }
}
