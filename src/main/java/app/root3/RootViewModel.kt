/*
 * Holds RootState, starting with both flags false, and changes one flag per call through
 * updateState, returning the resulting state.
 */
package app.root3

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class RootViewModel(coroutineDispatcher: CoroutineDispatcher) :
  StateViewModel<RootState>(coroutineDispatcher) {
  override val initState = RootState(showError = false, isMaintenanceAttached = false)
  suspend fun updateShowError(showError: Boolean): RootState {
    // copy leaves the maintenance flag unchanged.
    return updateState { it.copy(showError = showError) }
  }

  suspend fun updateIsAttachedMaintenance(maintenanceAttached: Boolean): RootState {
    return updateState {
      it.copy(isMaintenanceAttached = maintenanceAttached)
    }
  }
}
