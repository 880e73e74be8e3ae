/*
 * Presents a LocationDetailsState flow as a flow of its current input stage; every collect call
 * runs the source through a new CurrInputCollector.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.location7.Stage as LocationInput

import app.location8.LocationDetailsState

internal class CurrInputFlow(private val flow: Flow<LocationDetailsState>) : Flow<LocationInput> {
    override suspend fun collect(collector: FlowCollector<LocationInput>) {
        flow.collect(CurrInputCollector(collector))
    }
}
