/*
 * Turns a flow of notification lists into a flow of single notifications by routing the source
 * through the interactor's ReallocationMapCollector, which decides what reaches downstream.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReallocationNotificationFlow2(
    private val source: Flow<List<OrderNotification>>,
    private val interactor: MibeRenInteractor
) : Flow<OrderNotification> {
    override suspend fun collect(collector: FlowCollector<OrderNotification>) {
        // Each collect starts a fresh collection of source.
        source.collect(MibeRenInteractor.ReallocationMapCollector(collector, interactor))
    }
}
