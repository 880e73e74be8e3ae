/*
 * Turns a flow of Unit tap events into a flow of RalleTorParams for Paytm. Each collect subscribes
 * to the upstream flow through a PaytmTapCollector. For every tap, the collector reads the
 * interactor's state and params at that moment and emits exactly one value.
 */
package app.payment.paytm

import app.addmoney3.RalleTorParams
import app.addmoney3.PaymentMethod2
import app.paymentmode.PaymentModeState
import app.ui.res.getMoney
import `in`.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaytmAddMoneyTapStream(
    private val upstream: Flow<Unit>,
    private val interactor: PaymentModeInteractor
) : Flow<RalleTorParams> {
    override suspend fun collect(collector: FlowCollector<RalleTorParams>) {
        upstream.collect(PaytmTapCollector(collector, interactor))
    }

    class PaytmTapCollector(
        private val collector: FlowCollector<RalleTorParams>,
        private val interactor: PaymentModeInteractor
    ) : FlowCollector<Unit> {
        /**
         * The cast throws if currState is not a PaymentModeState, and that exception ends the
         * collection.
         */
        override suspend fun emit(value: Unit) {
            collector.emit(
                RalleTorParams(
                    PaymentMethod2.Paytm,
                    (interactor.currState as PaymentModeState).minPaytmAmount.getMoney(),
                    interactor.params.source
                )
            )
        }
    }
}
