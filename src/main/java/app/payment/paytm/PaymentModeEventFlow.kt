/*
 * Adapts a stream of Unit taps into a stream of add-money parameters. Nothing runs until collect
 * is called; then each Unit from upstream produces exactly one emission. The emission is built
 * from the PrideFen method, a null second argument and the interactor's current params.source.
 */
package app.payment.paytm

import app.addmoney3.RalleTorParams
import app.addmoney3.PaymentMethod2
import `in`.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream tap to add-money alert params for Porter Credits.
class PaymentModeEventFlow(
    private val upstream: Flow<Unit>,
    private val interactor: PaymentModeInteractor
) : Flow<RalleTorParams> {

    override suspend fun collect(collector: FlowCollector<RalleTorParams>) {
        upstream.collect(collector = PaymentModeEventCollector(collector, interactor))
    }

    class PaymentModeEventCollector(
        private val collector: FlowCollector<RalleTorParams>,
        private val interactor: PaymentModeInteractor
    ) : FlowCollector<Unit> {
        /**
         * params.source is read at every emission rather than once, so each tap uses whatever
         * source the interactor holds at that moment.
         */
        override suspend fun emit(value: Unit) {
            collector.emit(
                RalleTorParams(PaymentMethod2.PrideFen, null, interactor.params.source)
            )
        }
    }
}
