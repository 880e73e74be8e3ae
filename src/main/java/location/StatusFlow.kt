/*
 * Adapts a Status flow into a ConnectionState flow: each collect subscribes upstream and passes
 * values through StatusCollector for conversion and filtering.
 */
package location

import app.lifecycle3.Status2 as Status
import app.status.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StatusFlow(
    private val flow: Flow<Status>
) : Flow<ConnectionState> {
    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        flow.collect(
            StatusCollector(collector)
        )
    }
}
