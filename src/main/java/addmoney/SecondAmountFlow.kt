package addmoney

import app.addmoney2.AddMoneyState
import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.addmoney.AddMoneyInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** On each tap, emits the second preset amount, or the configured second button amount if there is none. */
class SecondAmountFlow(
    private val upstream: Flow<Unit>,
    private val interactor: AddMoneyInteractor,
) : Flow<Money> {
    override suspend fun collect(collector: FlowCollector<Money>) {
        upstream.collect(object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Read on every tap; throws ClassCastException if the current state is not
                // AddMoneyState.
                val state = interactor.currState as AddMoneyState
                val presetAmounts = state.preSetAmounts
                // size > 1 guards index 1, so with a single preset this button uses
                // params.secondBtnAmount while the first button uses the preset.
                val amount = if (presetAmounts.size > 1) presetAmounts[1] else interactor.params.secondBtnAmount
                collector.emit(amount)
            }
        })
    }
}
