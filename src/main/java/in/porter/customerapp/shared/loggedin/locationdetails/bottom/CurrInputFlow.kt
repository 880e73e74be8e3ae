/*
 * Maps each upstream bottom-sheet state to its current input stage, one emission per upstream
 * value.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.location7.Stage
import app.location6.LocationDetailsBottomState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrInputFlow(private val upstream: Flow<LocationDetailsBottomState>) : Flow<Stage> {
    override suspend fun collect(collector: FlowCollector<Stage>) {
        upstream.collect {
            // Repeated stages are emitted again, not deduplicated.
            collector.emit(it.currInput)
        }
    }
}
