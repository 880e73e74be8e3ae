/*
 * State reducer passed to updateState. It replaces the current consent configs and both button
 * flags with its constructor values, and copy leaves consentConfigsInitial unchanged.
 */
package app.consent6

import consent.preferences.ConsentsConfig

class NotificationPreferencesUpdate(
    private val consentsConfigs: List<ConsentsConfig>,
    private val saveButtonState: Boolean,
    private val enableAllButtonState: Boolean
) : (NotificationPreferencesState)
-> NotificationPreferencesState {
    override fun invoke(currState: NotificationPreferencesState): NotificationPreferencesState {
        return currState.copy(
            consentsConfigs = consentsConfigs,
            saveButtonState = saveButtonState,
            enableAllButtonState = enableAllButtonState
        )
    }
}
