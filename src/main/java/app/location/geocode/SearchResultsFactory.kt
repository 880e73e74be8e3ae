package app.location.geocode

import app.placeselection.OrderListState
import kotlinx.coroutines.flow.Flow
import search.location.SearchLocationStateV2

interface SearchResultsFactory {
    /**
     * The function reads the current search state on demand. The flow carries state changes, and
     * the result is a flow of order list states.
     */
    suspend operator fun invoke(
        queryInfo: Flow<SearchLocationStateV2>,
        getState: () -> SearchLocationStateV2
    ): Flow<OrderListState>
}
