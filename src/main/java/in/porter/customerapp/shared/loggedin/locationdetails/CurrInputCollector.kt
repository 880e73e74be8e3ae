/*
 * Forwards only the currInput stage of each LocationDetailsState to the wrapped collector, once
 * for each incoming state, repeated values included.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import kotlinx.coroutines.flow.FlowCollector

import app.location7.Stage as LocationInput

import app.location8.LocationDetailsState

internal class CurrInputCollector(
    private val collector: FlowCollector<LocationInput>,
) : FlowCollector<LocationDetailsState> {
    override suspend fun emit(value: LocationDetailsState) {
        collector.emit(value.currInput)
    }
}
