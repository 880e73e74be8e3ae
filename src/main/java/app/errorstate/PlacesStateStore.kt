package app.errorstate

import app.customer.Place2.FavouritePlace
import app.failure.Failure
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class PlacesStateStore(
  stateDispatcher: CoroutineDispatcher
): StateViewModel<CalnoTorState>(stateDispatcher) {
  /**
   * Starts with the network assumed connected, no failure, no loaders and no saved places.
   */
  override val initState: CalnoTorState =
    CalnoTorState(
      canShowSavedPlacesLoader = false,
      canShowFullLoader = false,
      failure = null,
      networkConnected = true,
      savedPlaces = emptyList(),
      canShowBottomMargin = false,
      apiRetryAttempt = false
    )

  /**
   * Goes through NetworkStateUpdate, so both arguments are written together in one update.
   */
  suspend fun updateIsNetworkConnected(
    isConnected: Boolean,
    isWifi: Boolean
  ): CalnoTorState = updateState(
    transformer = NetworkStateUpdate(
      isConnected = isConnected,
      isWifi= isWifi
    )
  )

  /**
   * Changes only apiRetryAttempt and leaves networkConnected as it is.
   */
  suspend fun updateIsApiRetryAttempt(
    isApiRetryAttempt: Boolean
  ): CalnoTorState = updateState {
    it.copy(apiRetryAttempt = isApiRetryAttempt)
  }

  /**
   * Sets canShowSavedPlacesLoader. This is separate from canShowFullLoader, which
   * updateCanShowLoader sets.
   */
  suspend fun updateShowSavedPlacesLoader(
    showLoader: Boolean
  ): CalnoTorState = updateState(
    transformer = BooleanStateUpdate(
      value = showLoader,
      updateKind = BooleanStateUpdate.UpdateKind.ShowLoader
    )
  )

  suspend fun updateSavedPlaces(
    places: List<FavouritePlace>
  ): CalnoTorState = updateState(
    transformer = SavedPlacesStateUpdate(
      savedPlaces = places,
      updateKind = SavedPlacesStateUpdate.UpdateKind.SavedPlaces
    )
  )

  /**
   * Passing null clears any earlier failure.
   */
  suspend fun updateErrorType(type: Failure?): CalnoTorState = updateState {
    it.copy(failure = type)
  }

  suspend fun updateCanShowLoader(canShowFullLoader: Boolean): CalnoTorState = updateState {
    it.copy(canShowFullLoader = canShowFullLoader)
  }

  suspend fun updateCanShowBottomMargin(canShowBottomMargin: Boolean): CalnoTorState = updateState {
    it.copy(canShowBottomMargin = canShowBottomMargin)
  }
}
