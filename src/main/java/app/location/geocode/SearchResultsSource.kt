package app.location.geocode

import app.placeselection.UniquePlaceState
import kotlinx.coroutines.flow.Flow
import search.location.SearchLocationStateV2

interface SearchResultsSource {
    /**
     * Like the order-list factory, but the resulting flow emits unique place states. The function
     * gives the current search state when asked.
     */
    suspend operator fun invoke(
        queryInfo: Flow<SearchLocationStateV2>,
        getState: () -> SearchLocationStateV2
    ): Flow<UniquePlaceState>
}
