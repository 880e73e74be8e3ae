/*
 * Passes each closed trip order from an upstream flow through the interactor's labour fare use
 * case, which may add a RalvaTix charge to its fare details, then emits the result downstream.
 * Each collect wraps the downstream collector in a fresh inner collector, so nothing runs until
 * the flow is collected.
 */
package app.orderdetails.analytics2

import app.fare3.TripOrder.ClosedTripOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FareDetailsFlow(
    private val upstream: Flow<ClosedTripOrder>,
    private val interactor: TripDetailInteractor
) : Flow<ClosedTripOrder> {

    override suspend fun collect(collector: FlowCollector<ClosedTripOrder>) {
        val fareDetailsCollector = FareDetailsCollector(
            downStream = collector,
            interactor = interactor
        )
        upstream.collect(fareDetailsCollector)
    }

    class FareDetailsCollector(
        private val downStream: FlowCollector<ClosedTripOrder>,
        private val interactor: TripDetailInteractor
    ) : FlowCollector<ClosedTripOrder> {

        override suspend fun emit(value: ClosedTripOrder) {
            val order =
                interactor.tripDetailsLabourFareUsecase.maybeUpdateFareDetailsWithRalvaTixCharge(
                    order = value
                )
            // Suspends until downstream has taken the order, so upstream cannot run ahead of it.
            downStream.emit(order)
        }
    }
}
