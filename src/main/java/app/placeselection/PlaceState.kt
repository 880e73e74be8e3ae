/*
 * Models a single place lookup as initial, resolved to a Place2, or failed.
 */
package app.placeselection

import app.customer.Place2
import search.location.SearchLocationStateV2.SearchError

sealed class PlaceState {
    object PlaceInitialState : PlaceState()
    data class PlaceLiveState(val place: Place2) : PlaceState()
    data class PlaceErrorState(val error: SearchError) : PlaceState()
}
