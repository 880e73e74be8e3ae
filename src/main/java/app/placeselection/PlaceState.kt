package app.placeselection

import app.customer.Place2
import search.location.SearchLocationStateV2.SearchError

/**
 * Starts at PlaceInitialState; Live carries a resolved place, Error a search failure.
 */
sealed class PlaceState {
    object PlaceInitialState : PlaceState()
    data class Live(val place: Place2) : PlaceState()
    data class Error(val error: SearchError) : PlaceState()
}
