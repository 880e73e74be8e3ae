/*
 * Maps each location details state to its current input stage, emitting one stage per upstream
 * value with no filtering or deduplication.
 */
package app.location.details

import app.location7.Stage
import app.location8.LocationDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentInputMapFlow(
    private val source: Flow<LocationDetailsState>
) : Flow<Stage> {
    override suspend fun collect(collector: FlowCollector<Stage>) {
        // Each collect call starts a fresh upstream collection with a new collector.
        source.collect(CurrentInputMapCollector(collector))
    }

    private class CurrentInputMapCollector(
        private val collector: FlowCollector<Stage>,
    ) : FlowCollector<LocationDetailsState> {
        override suspend fun emit(
            value: LocationDetailsState
        ) {
            collector.emit(value.currInput)
        }

    }
}
