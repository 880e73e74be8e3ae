/*
 * Models a place-search result list as initial, loaded with places, or failed with a search error.
 */
package app.placeselection

import search.location.SearchLocationStateV2.QueriedPlace.GooglePlace
import search.location.SearchLocationStateV2.SearchError

sealed class OrderListState {
    object OrderListInitialState : OrderListState()
    data class OrderListLiveState(val data: List<GooglePlace>) : OrderListState()
    data class OrderListErrorState(val error: SearchError) : OrderListState()
}
