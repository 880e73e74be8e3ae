/*
 * Holds ProfileState in a StateViewModel that starts with zero coins and all three flags false.
 * Each update method copies in only its own fields inside updateState and returns the resulting
 * state.
 */
package app.profile.state

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ProfileViewModel(dispatcher: CoroutineDispatcher) : StateViewModel<ProfileState>(dispatcher) {

  override val initState: ProfileState =
    ProfileState(
      porterRewardCoins = 0,
      showSavedPlacesSection = false,
      showNotificationsTab = false,
      showDeleteAccount = false,
    )

  suspend fun updatePorterRewardCoins(porterRewardCoins: Int): ProfileState {
    return updateState { it.copy(porterRewardCoins = porterRewardCoins) }
  }

  suspend fun updateShowSavedPlacesSection(showSavedPlacesSection: Boolean): ProfileState {
    return updateState { it.copy(showSavedPlacesSection = showSavedPlacesSection) }
  }

  /**
   * Sets both settings flags in a single updateState call, so they change together in one new
   * state.
   */
  suspend fun updateSettingsTab(
    showNotificationsTab: Boolean,
    showDeleteAccount: Boolean,
  ): ProfileState {
    return updateState {
      it.copy(
        showNotificationsTab = showNotificationsTab,
        showDeleteAccount = showDeleteAccount,
      )
    }
  }
}
