/*
 * Filters order notifications for the current order by collecting the upstream through a
 * MarkArrivedFilterCollector. Nothing is buffered: each upstream event is checked against the
 * current crn and, if it matches, forwarded in the same call.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import `in`.porter.customerapp.shared.model.OrderNotification as OrderEvent

internal class MarkArrivedFilterFlow(
    private val upstream: Flow<OrderEvent>,
    private val interactor: MibeRenInteractor,
) : Flow<OrderEvent> {
    override suspend fun collect(collector: FlowCollector<OrderEvent>) {
        upstream.collect(
            MarkArrivedFilterCollector(
                collector = collector,
                interactor = interactor
            )
        )
    }

}
