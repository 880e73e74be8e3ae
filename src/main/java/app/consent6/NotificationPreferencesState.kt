/*
 * Immutable snapshot of notification consent settings: current and initial configs plus two button
 * flags.
 */
package app.consent6

import consent.preferences.ConsentsConfig

data class NotificationPreferencesState(
    val consentsConfigs: List<ConsentsConfig>,
    val consentConfigsInitial: List<ConsentsConfig>,
    val saveButtonState: Boolean,
    val enableAllButtonState: Boolean
)
