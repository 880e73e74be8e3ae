/*
 * Turns a stream of Unit signals into a stream of state reducers. Collecting this flow collects
 * upstream through a PaymentModeFlowCollector. For each signal, that collector takes a
 * BusinessAccount update from the interactor's reducer and emits it downstream.
 */
package paymentmode

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream event to a reducer that selects the business account payment mode.
class PaymentModeFlow(
    private val upstream: Flow<Unit>,
    private val interactor: PaymentModeInteractor,
) : Flow<(PaymentModeState) -> PaymentModeState> {

    override suspend fun collect(
        collector: FlowCollector<(PaymentModeState) -> PaymentModeState>,
    ) {
        upstream.collect(
            PaymentModeFlowCollector(collector, interactor)
        )
    }

    class PaymentModeFlowCollector(
        private val collector: FlowCollector<(PaymentModeState) -> PaymentModeState>,
        private val interactor: PaymentModeInteractor,
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // The reducer is fetched again for each signal, and the Unit value itself is ignored.
            val reducer = interactor.reducer.updatePaymentMode(PaymentMode.BusinessAccount)
            collector.emit(reducer)
        }
    }
}
