package addmoney

import app.addmoney2.AddMoneyState
import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.addmoney.AddMoneyInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** On each tap, emits the third preset amount, or the configured third button amount if there is none. */
class ThirdAmountFlow(
    private val upstream: Flow<Unit>,
    private val interactor: AddMoneyInteractor
) : Flow<Money> {
    override suspend fun collect(collector: FlowCollector<Money>) {
        upstream.collect(object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Read on every tap; throws ClassCastException if the current state is not
                // AddMoneyState.
                val state = interactor.currState as AddMoneyState
                val presetAmounts = state.preSetAmounts
                // size > 2 guards index 2, so with fewer than three presets this button uses
                // params.thirdBtnAmount (default 2000.0).
                val amount = if (presetAmounts.size > 2) presetAmounts[2] else interactor.params.thirdBtnAmount
                collector.emit(amount)
            }
        })
    }
}
