/*
 * Handles each save-icon click carrying a string: it logs the click, looks up a previous place
 * from that string and the current state, and logs that place's coordinates.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import kotlinx.coroutines.flow.FlowCollector

class SaveIconClickCollector(
    private val interactor: SearchLocationInteractor
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        interactor.analytics.logSaveIconClick()
        val place = interactor.useCases.maybeGetPreviousPlace(value, interactor.stateSupplier())
        interactor.analytics.logSaveIconClickV2(place?.location?.lat, place?.location?.lng)
        // With no place found, the V2 event gets null coordinates and nothing is attached;
        // otherwise the router attaches add-favourite for the request's location type.
        place?.let {
            interactor.router.attachAddFavourite(
                params = interactor.getAddFavouriteParams(
                    locationType = interactor.request.locationType,
                    place = it
                ),
                listener = interactor.AddFavouriteListener()
            )
        }
    }
}
