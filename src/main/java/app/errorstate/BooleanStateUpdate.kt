/*
 * Builds a reducer that sets one boolean field on one of several immutable state types, chosen by
 * an enum kind. invoke casts the incoming state to the type that belongs to the kind, copies it
 * with that one field replaced by value, and casts the result back to S. A store passes an
 * instance to its update function, as PlacesStateStore does with ShowLoader for CalnoTorState.
 */
package app.errorstate

import com.zenrevan.android.customerapp.loggedin.LoggedInState
import booking.home.state.HomeState
import app.config3.AppConfigState
import app.root3.RootState
import app.home.errorcontainer.HomeErrorContainerState
import oblano.OblaNoContainerState

/**
 * S is not checked against updateKind. Pairing a kind with a state of another type throws
 * ClassCastException at the cast inside invoke, so the caller must choose S to match the kind.
 */
@Suppress("UNCHECKED_CAST")
class BooleanStateUpdate<S : Any>(
  val value: Boolean,
  val updateKind: UpdateKind
): (S) -> S {
  /**
   * Each kind belongs to exactly one state type. CalnoTorState, LoggedInState, AppConfigState
   * and RootState each have one kind, HomeState has many, then come HomeErrorContainerState and
   * OblaNoContainerState.
   */
  enum class UpdateKind {
    ShowLoader,
    CanDownloadSplashFile,
    ShouldUpdate,
    CanshowFullLoader,
    IsPickUpPlaceAvailable,
    CanShowCroppedLoader,
    IsIxdaVoAttached,
    IsPickupPlaceError,
    ShowError,
    IsErrorScreenAttached,
    DoLocationServiceGiveError,
    InitLocationError,
    LocationPermissionError,
    NetworkConnected,
    ShowEnableNotification
  }

  /**
   * The when covers every UpdateKind, so adding a kind without a branch fails to compile. Each
   * branch returns a copy and leaves oldState as it was.
   */
  override fun invoke(oldState: S): S =
    when (updateKind) {
      // Writes showSavedPlacesLoader, not canShowLoader. CanshowFullLoader targets
      // HomeState instead.
      UpdateKind.ShowLoader -> (oldState as CalnoTorState).copy(
        showSavedPlacesLoader = value
      )
      UpdateKind.CanDownloadSplashFile -> (oldState as LoggedInState).copy(
        canDownloadSplashFile = value
      )
      // ShouldUpdate writes isFetchingAppConfigurations, which is a different name from the kind.
      UpdateKind.ShouldUpdate -> (oldState as AppConfigState).copy(
        isFetchingAppConfigurations = value
      )
      // The five kinds from CanshowFullLoader through IsPickupPlaceError all cast to HomeState.
      UpdateKind.CanshowFullLoader -> (oldState as HomeState).copy(
        canShowFullLoader = value
      )
      UpdateKind.IsPickUpPlaceAvailable -> (oldState as HomeState).copy(
        isPickUpPlaceAvailable = value
      )
      UpdateKind.CanShowCroppedLoader -> (oldState as HomeState).copy(
        canShowCroppedLoader = value
      )
      UpdateKind.IsIxdaVoAttached -> (oldState as HomeState).copy(
        isIxdaVoAttached = value
      )
      UpdateKind.IsPickupPlaceError -> (oldState as HomeState).copy(
        isPickupPlaceError = value
      )
      UpdateKind.ShowError -> (oldState as RootState).copy(
        showError = value
      )
      // These four kinds, together with NetworkConnected below, all cast to
      // HomeErrorContainerState.
      UpdateKind.IsErrorScreenAttached -> (oldState as HomeErrorContainerState).copy(
        errorScreenAttached = value
      )
      UpdateKind.DoLocationServiceGiveError -> (oldState as HomeErrorContainerState).copy(
        locationServiceError = value
      )
      UpdateKind.InitLocationError -> (oldState as HomeErrorContainerState).copy(
        initLocationError = value
      )
      UpdateKind.LocationPermissionError -> (oldState as HomeErrorContainerState).copy(
        locationPermissionError = value
      )
      // Updates HomeErrorContainerState only. CalnoTorState's networkConnected is set
      // through NetworkStateUpdate.
      UpdateKind.NetworkConnected -> (oldState as HomeErrorContainerState).copy(
        isNetworkConnected = value
      )
      // The last kind targets OblaNoContainerState.
      UpdateKind.ShowEnableNotification -> (oldState as OblaNoContainerState).copy(
        canShowEnableNotification = value
      )
    } as S
}
