package app.placeselection

import search.location.SearchLocationStateV2.PlaceResult.GooglePlace
import search.location.SearchLocationStateV2.SearchError

/**
 * A Live list may be empty, which is still distinct from OrderListInitialState.
 */
sealed class OrderListState {
    object OrderListInitialState : OrderListState()
    data class Live(val data: List<GooglePlace>) : OrderListState()
    data class Error(val error: SearchError) : OrderListState()
}
