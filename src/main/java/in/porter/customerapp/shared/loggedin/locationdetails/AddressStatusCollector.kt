package `in`.porter.customerapp.shared.loggedin.locationdetails

import kotlinx.coroutines.flow.FlowCollector

import inputs.PlaceInput

import locationstate.LocationDetailsState

internal class AddressStatusCollector(
    private val collector: FlowCollector<PlaceInput>,
    private val handler: LocationDetailsInteractor.LocationDetailsBottomSheetHandler,
) : FlowCollector<LocationDetailsState> {
    override suspend fun emit(value: LocationDetailsState) {
        // Emits one PlaceInput per state: the handler's mapping while the map is idle, otherwise
        // NoPlaceInput.
        val placeInput = when (value.isMapIdle()) {
            true -> handler.toPlaceInput(value.placeInfo)
            false -> PlaceInput.NoPlaceInput
        }
        collector.emit(placeInput)
    }
}
