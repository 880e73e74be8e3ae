/*
 * Passes on only the order notifications whose orderId equals the current state's crn. The crn is
 * read again for each event, so notifications for any other order are dropped without error.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.FlowCollector
import `in`.porter.customerapp.shared.model.OrderNotification as OrderEvent

internal class MarkArrivedFilterCollector(
    private val collector: FlowCollector<OrderEvent>,
    private val interactor: MibeRenInteractor,
) : FlowCollector<OrderEvent> {
    override suspend fun emit(value: OrderEvent) {
        if (value.orderId == interactor.currState.crn) {
            collector.emit(value)
        }
    }

}
