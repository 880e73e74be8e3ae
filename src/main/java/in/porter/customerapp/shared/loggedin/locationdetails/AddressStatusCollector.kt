/*
 * Turns each LocationDetailsState into a PlaceInput and emits it to the wrapped collector, one
 * output for each input state.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import kotlinx.coroutines.flow.FlowCollector

import app.location7.LocationState as PlaceInput

import app.location8.LocationDetailsState

internal class AddressStatusCollector(
    private val collector: FlowCollector<PlaceInput>,
    private val handler: LocationDetailsInteractor.AttachLocationDetailsBottomHandler,
) : FlowCollector<LocationDetailsState> {
    override suspend fun emit(value: LocationDetailsState) {
        // Only an idle map asks the handler for a status built from placeInfo; a moving map always
        // yields Unavailable without calling the handler.
        val placeInput = when (value.isMapIdle) {
            true -> handler.getAddressStatusWhenMapIsIdle(value.placeInfo)
            false -> PlaceInput.Unavailable
        }
        collector.emit(placeInput)
    }
}
