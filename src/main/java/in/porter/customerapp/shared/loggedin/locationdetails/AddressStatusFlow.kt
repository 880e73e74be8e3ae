/*
 * Presents a LocationDetailsState flow as a PlaceInput flow: each collect call collects the source
 * anew through a fresh AddressStatusCollector that shares the same handler.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.location7.LocationState as PlaceInput

import app.location8.LocationDetailsState

internal class AddressStatusFlow(
    private val flow: Flow<LocationDetailsState>,
    private val handler: LocationDetailsInteractor.AttachLocationDetailsBottomHandler,
) : Flow<PlaceInput> {
    override suspend fun collect(collector: FlowCollector<PlaceInput>) {
        flow.collect(AddressStatusCollector(collector, handler))
    }
}
