/*
 * Validates a place state through its owner: initial and error states come back unchanged, and
 * only a live state is checked.
 */
package app.location.geocode

import app.placeselection.PlaceState
import app.searchlocation.model.SearchValidationData

class ValidateLocationCoroutine(
    private val owner: ValidateAndGetPorterPlaceImpl,
    private val input: PlaceState,
    private val placeRepo: SearchValidationData) {

    suspend operator fun invoke(): PlaceState {
        return when (input) {
            PlaceState.PlaceInitialState -> input
            is PlaceState.PlaceErrorState -> input
            is PlaceState.PlaceLiveState -> {
                // The live state and the search validation data go to the owner, whose result is
                // returned as is.
                owner.liveValidationCheck(input, placeRepo)
            }
        }
    }
}
