/*
 * Filters an upstream stage flow, forwarding only Stage.Done values and dropping every other
 * stage.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.location7.Stage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShownLocationTypeFilterFlow(private val upstream: Flow<Stage>) : Flow<Stage> {
    override suspend fun collect(collector: FlowCollector<Stage>) {
        upstream.collect {
            // Each Done is forwarded, including repeats, in upstream order.
            if (it is Stage.Done) {
                collector.emit(it)
            }
        }
    }
}
