/*
 * Holds one snapshot of preference state: the consent configs, the NotificationInfo rows to show,
 * and the texts and on/off states for the save and enable-all controls.
 */
package app.consent7

import consent.preferences.ConsentsConfig

data class NotificationPreferencesVM(
    val consentsConfigs: List<ConsentsConfig>,
    val notificationInfoList: List<NotificationInfo>,
    val enableSaveButton: Boolean,
    val saveButtonText: String,
    val titleText: String,
    val enableAllText: String,
    val enableAllSubTitle: String,
    val enableAllButtonState: Boolean
)
