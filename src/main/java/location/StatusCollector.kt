/*
 * Converts each incoming Status with toKMP and forwards it to the wrapped collector, skipping any
 * status whose conversion is null.
 */
package location

import app.lifecycle3.Status2 as Status
import app.lifecycle3.toKMP
import app.status.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class StatusCollector(
    private val collector: FlowCollector<ConnectionState>
) : FlowCollector<Status> {
    override suspend fun emit(value: Status) {
        value.toKMP()?.let {
            collector.emit(it)
        }
    }
}
