package `in`.porter.customerapp.shared.loggedin.booking.addstop

import addstop2.AddStopState
import app.stops.Location2 as Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the order locations of each state the source flow emits.
internal class MapBoundsFlow(
    private val flow: Flow<AddStopState>
) : Flow<List<Location>> {
    /**
     * Every collect collects the source again; each state's locations are emitted, repeats
     * included.
     */
    override suspend fun collect(collector: FlowCollector<List<Location>>) {
        flow.collect {
            collector.emit(it.briveTor)
        }
    }
}
