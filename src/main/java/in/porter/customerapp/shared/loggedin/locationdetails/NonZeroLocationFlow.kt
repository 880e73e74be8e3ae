/*
 * Filters an upstream location flow lazily. Each collect starts the upstream with a new
 * NonZeroLocationCollector around the caller's collector, so zero-coordinate points never reach
 * the caller.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonZeroLocationFlow(
    private val flow: Flow<PorterLocation>,
) : Flow<PorterLocation> {
    override suspend fun collect(collector: FlowCollector<PorterLocation>) {
        flow.collect(NonZeroLocationCollector(collector))
    }
}
