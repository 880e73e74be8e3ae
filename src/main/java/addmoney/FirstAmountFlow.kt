package addmoney

import app.addmoney2.AddMoneyState
import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.addmoney.AddMoneyInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** On each tap, emits the first preset amount, or the configured first button amount if there is none. */
class FirstAmountFlow(
    private val upstream: Flow<Unit>,
    private val interactor: AddMoneyInteractor
) : Flow<Money> {
    override suspend fun collect(collector: FlowCollector<Money>) {
        upstream.collect(object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // State is read on every tap, so preset changes made after collection starts are
                // seen; a state that is not AddMoneyState throws ClassCastException.
                val state = interactor.currState as AddMoneyState
                val presetAmounts = state.preSetAmounts
                // An empty preset list falls back to params.firstBtnAmount, which defaults to
                // 500.0.
                val amount = if (presetAmounts.isNotEmpty()) presetAmounts[0] else interactor.params.firstBtnAmount
                collector.emit(amount)
            }
        })
    }
}
