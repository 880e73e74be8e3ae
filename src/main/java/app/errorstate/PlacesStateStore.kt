/*
 * Holds the saved-places CalnoTorState and changes it only through updateState. Each method passes
 * one reducer and returns what updateState returns. Some methods pass the shared reducer classes
 * NetworkStateUpdate, BooleanStateUpdate and SavedPlacesStateUpdate, and the others pass lambdas
 * that copy one field. The dispatcher is handed to StateViewModel unchanged.
 */
package app.errorstate

import app.customer.Place2.FavouritePlace
import app.failure.Failure
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class PlacesStateStore(
  stateDispatcher: CoroutineDispatcher
): StateViewModel<CalnoTorState>(stateDispatcher) {
  /**
   * The state starts with no loaders, no error and no places, and the network counts as connected
   * until updateIsNetworkConnected reports otherwise.
   */
  override val initState: CalnoTorState =
    CalnoTorState(
      showSavedPlacesLoader = false,
      canShowLoader = false,
      errorType = null,
      isNetworkConnected = true,
      savedPlaces = emptyList(),
      canShowBottomMargin = false,
      isApiRetryAttempt = false
    )

  /**
   * This sets both network fields at once, and isWifi ends up in isApiRetryAttempt through
   * NetworkStateUpdate.
   */
  suspend fun updateIsNetworkConnected(
    isConnected: Boolean,
    isWifi: Boolean
  ): CalnoTorState = updateState(
    NetworkStateUpdate(
      isConnected = isConnected,
      isWifi= isWifi
    )
  )

  /**
   * Changes only isApiRetryAttempt and leaves isNetworkConnected as it is.
   */
  suspend fun updateIsApiRetryAttempt(
    isApiRetryAttempt: Boolean
  ): CalnoTorState = updateState {
    it.copy(isApiRetryAttempt = isApiRetryAttempt)
  }

  /**
   * Sets showSavedPlacesLoader. This is separate from canShowLoader, which
   * updateCanShowLoader sets.
   */
  suspend fun updateShowSavedPlacesLoader(
    showLoader: Boolean
  ): CalnoTorState = updateState(
    BooleanStateUpdate<CalnoTorState>(
      value = showLoader,
      updateKind = BooleanStateUpdate.UpdateKind.ShowLoader
    )
  )

  /**
   * The list replaces the old one whole rather than being merged, so an empty list clears the
   * saved places.
   */
  suspend fun updateSavedPlaces(
    places: List<FavouritePlace>
  ): CalnoTorState = updateState(
    SavedPlacesStateUpdate<CalnoTorState, CalnoTorState>(
      savedPlaces = places,
      updateKind = SavedPlacesStateUpdate.UpdateKind.SavedPlaces
    )
  )

  /**
   * Passing null clears the error.
   */
  suspend fun updateErrorType(type: Failure?): CalnoTorState = updateState {
    it.copy(errorType = type)
  }

  suspend fun updateCanShowLoader(canShowFullLoader: Boolean): CalnoTorState = updateState {
    it.copy(canShowLoader = canShowFullLoader)
  }

  suspend fun updateCanShowBottomMargin(canShowBottomMargin: Boolean): CalnoTorState = updateState {
    it.copy(canShowBottomMargin = canShowBottomMargin)
  }
}
