/*
 * Turns each saved places update into the size of its favourite places list, so subscribers get
 * one Int per update, including zero for an empty list.
 */
package `in`.porter.customerapp.shared.loggedin.profile

import ixvotra.FenraZo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SavedPlacesCountFlow(private val savedPlacesUpdates: Flow<FenraZo>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        savedPlacesUpdates.collect { fenraZo ->
            collector.emit(fenraZo.favouritePlaces.size)
        }
    }
}
