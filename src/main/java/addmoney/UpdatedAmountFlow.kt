/*
 * Turns incoming increments into running totals by reading the interactor's current state on every
 * upstream value.
 */
package addmoney

import app.addmoney2.AddMoneyState
import app.ui.res.Money
import app.ui.res.orZeroMoney
import `in`.porter.customerapp.shared.loggedin.addmoney.AddMoneyInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Adds each incoming amount to the amount currently in the state and emits the sum. */
class UpdatedAmountFlow(
    private val upstream: Flow<Money>,
    private val interactor: AddMoneyInteractor
) : Flow<Money> {
    override suspend fun collect(collector: FlowCollector<Money>) {
        upstream.collect(object : FlowCollector<Money> {
            override suspend fun emit(value: Money) {
                val state = interactor.currState as AddMoneyState
                // A null amount counts as zero. An increment of 500 with no amount emits 500, and
                // with 1000 already set it emits 1500. The sum is only emitted here, not stored
                // back into the state.
                val amount = state.amount.orZeroMoney().plus(value)
                collector.emit(amount)
            }

        })
    }
}
