/*
 * Models a reverse-geocoded unique place lookup as initial, live, or failed with a search error.
 */
package app.placeselection

import search.location.SearchLocationStateV2.QueriedPlace.UniqueReverseGeocodedPlace
import search.location.SearchLocationStateV2.SearchError

sealed class UniquePlaceState {
    object UniquePlaceInitialState : UniquePlaceState()
    /**
     * The live state can hold null, so code that reads it must handle a live state with no place.
     */
    data class UniquePlaceLiveState(val uniqueReverseGeocodedPLace: UniqueReverseGeocodedPlace?) :
        UniquePlaceState()

    data class UniquePlaceErrorState(val error: SearchError) : UniquePlaceState()
}
