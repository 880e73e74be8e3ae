package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.fare3.TripOrder
import kotlinx.coroutines.flow.FlowCollector

// Maps each share tap to the current order, skipping taps while no order is loaded.
internal class ShareOrderFlowCollector<T>(
    private val collector: FlowCollector<TripOrder.ClosedTripOrder>,
    private val interactor: TripDetailInteractor

) : FlowCollector<T> {
    /**
     * The tap value is ignored; the order is read at each emit, not once.
     */
    override suspend fun emit(value: T) {
        val order = interactor.currState.order
        if (order != null) {
            collector.emit(order)
        }
    }
}
