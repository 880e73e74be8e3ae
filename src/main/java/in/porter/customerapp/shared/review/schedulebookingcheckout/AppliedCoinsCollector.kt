package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import app.checkout3.CheckoutState
import kotlinx.coroutines.flow.FlowCollector

/**
 * An upstream emission only triggers a lookup; when maybeGetAppliedCoins returns null, nothing
 * reaches the downstream collector.
 */
class AppliedCoinsCollector(
    private val collector: FlowCollector<Int>,
    private val interactor: ScheduleBookingCheckoutInteractor
) : FlowCollector<CheckoutState> by FlowCollector({ state: CheckoutState ->
    // The coins are read from the interactor's current state, not from the emitted one.
    interactor.coinsHelper.maybeGetAppliedCoins(checkoutState = interactor.currState)?.let(block = { appliedCoins: Int ->
        collector.emit(value = appliedCoins)
    })
})
