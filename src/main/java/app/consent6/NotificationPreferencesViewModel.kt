/*
 * Holds notification preference state, starting with empty lists and both buttons off, and changes
 * it only through updateState. One call stores the edited configs and both flags via
 * NotificationPreferencesUpdate. The other records the initial eligible groups and save state,
 * keeps the edited list and enable-all flag, and returns updateState's result.
 */
package app.consent6

import app.flow.StateViewModel
import consent.preferences.ConsentsConfig
import kotlinx.coroutines.CoroutineDispatcher

class NotificationPreferencesViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<NotificationPreferencesState>(stateDispatcher) {

    override val initState = NotificationPreferencesState(
        emptyList(),
        emptyList(),
        saveButtonState = false,
        enableAllButtonState = false
    )

    suspend fun updateNotificationPreferenceState(
        consentsList: List<ConsentsConfig>,
        enableAllButtonState: Boolean,
        saveButtonState: Boolean
    ) {
        updateState(
            NotificationPreferencesUpdate(
                consentsList,
                saveButtonState = saveButtonState,
                enableAllButtonState = enableAllButtonState
            )
        )
    }

    suspend fun updateConsentConfigListInitital(
        eligibleGroups: List<ConsentsConfig>,
        saveButtonState: Boolean
    ): NotificationPreferencesState {
        return updateState { currState ->
            currState.copy(
                consentConfigsInitial = eligibleGroups,
                saveButtonState = saveButtonState
            )
        }
    }
}
