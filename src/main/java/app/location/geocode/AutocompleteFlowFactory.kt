package app.location.geocode

import app.placeselection.PlaceState
import kotlinx.coroutines.flow.Flow
import search.location.SearchLocationStateV2

interface AutocompleteFlowFactory {

    /**
     * Turns a flow of query text into place states, reading the current search state through the
     * function.
     */
    suspend operator fun invoke(
        query: Flow<String>,
        stateProvider: () -> SearchLocationStateV2
    ): Flow<PlaceState>
}
