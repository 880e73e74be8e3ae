/*
 * Keeps the home error container's state and changes it one field at a time. Each update method
 * hands updateState, inherited from StateViewModel, a lambda that copies the current state with
 * just one field replaced and leaves the rest as they were. It then returns whatever updateState
 * yields. Because every method touches a different field, callers can invoke them in any order.
 */
package app.home.errorcontainer

import app.blacklist.rib.BlacklistRibInfo
import app.flow.StateViewModel
import app.pickup.model.Serviceability
import app.porter.placeerror.PorterPlaceError
import kotlinx.coroutines.CoroutineDispatcher
import appupdate.AppDisplayDetails

/**
 *  View model providing the access to home error container data
 */
class HomeErrorContainerViewModel(stateDispatcher: CoroutineDispatcher) :
  StateViewModel<HomeErrorContainerState>(stateDispatcher) {

  /**  initial state
   *  no app update details, no blacklist info, serviceable, no errors,
   *  network connected and no error screen attached
   * */

  private val initialState = HomeErrorContainerState(
    blacklistInfo = null,
    serviceabilityStatus = Serviceability.Serviceable,
    locationPermissionError = false,
    locationServiceError = false,
    initLocationError = false,
    pickupPlaceError = null,
    isNetworkConnected = true,
    errorScreenAttached = false,
    appUpdateDisplayDetails = null,
  )

  /**
   * The getter hands back the same initialState instance on every read, so the starting state is
   * fixed when the view model is built.
   */
  override val initState: HomeErrorContainerState get() = initialState

  /**
   * Passing null sets blacklistInfo back to its initial value.
   */
  suspend fun updateBlacklistInfo(blacklistInfo: BlacklistRibInfo?): HomeErrorContainerState {
    return updateState { it.copy(blacklistInfo = blacklistInfo) }
  }

  suspend fun updateServiceabilityStatus(serviceabilityStatus: Serviceability): HomeErrorContainerState {
    return updateState { it.copy(serviceabilityStatus = serviceabilityStatus) }
  }

  suspend fun updateLocationPermissionError(locationPermissionError: Boolean): HomeErrorContainerState {
    return updateState { it.copy(locationPermissionError = locationPermissionError) }
  }

  suspend fun updateLocationServiceError(locationServiceError: Boolean): HomeErrorContainerState {
    return updateState { it.copy(locationServiceError = locationServiceError) }
  }

  suspend fun updateInitLocationError(initLocationError: Boolean): HomeErrorContainerState {
    return updateState { it.copy(initLocationError = initLocationError) }
  }

  /**
   * Passing null restores the initial value of no pickup place error.
   */
  suspend fun updatePickupPlaceError(pickupPlaceError: PorterPlaceError?): HomeErrorContainerState {
    return updateState { it.copy(pickupPlaceError = pickupPlaceError) }
  }

  /**
   * Passing true returns connectivity to its initial value.
   */
  suspend fun updateNetworkConnectivity(networkConnected: Boolean): HomeErrorContainerState {
    return updateState { it.copy(isNetworkConnected = networkConnected) }
  }

  suspend fun updateErrorScreenAttached(errorScreenAttached: Boolean): HomeErrorContainerState {
    return updateState { it.copy(errorScreenAttached = errorScreenAttached) }
  }

  /**
   * Passing null restores the initial value of no app update details.
   */
  suspend fun updateAppUpdateInfo(appUpdateDisplayDetails: AppDisplayDetails?): HomeErrorContainerState {
    return updateState { it.copy(appUpdateDisplayDetails = appUpdateDisplayDetails) }
  }
}
