package `in`.porter.customerapp.shared.loggedin.locationdetails

import kotlinx.coroutines.flow.FlowCollector

import inputs.LocationInput

import locationstate.LocationDetailsState

internal class CurrInputCollector(
    private val collector: FlowCollector<LocationInput>,
) : FlowCollector<LocationDetailsState> {
    override suspend fun emit(value: LocationDetailsState) {
        // Forwards currInput for every state, including repeats; nothing is filtered here.
        collector.emit(value.currInput)
    }
}
