package app.placeselection

import search.location.SearchLocationStateV2.PlaceResult.UniqueReverseGeocodedPlace
import search.location.SearchLocationStateV2.SearchError

sealed class UniquePlaceState {
    object UniquePlaceInitialState : UniquePlaceState()
    /**
     * The place is nullable, so Live(null) is a state separate from both the initial and Error
     * states.
     */
    data class Live(val uniqueReverseGeocodedPLace: UniqueReverseGeocodedPlace?) :
        UniquePlaceState()

    data class Error(val error: SearchError) : UniquePlaceState()
}
