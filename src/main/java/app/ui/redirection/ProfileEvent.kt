/*
 * Models the profile screen's user actions as a sealed set of singleton objects, so a `when` over
 * ProfileEvent can cover every case without an else branch.
 */
package app.ui.redirection

import androidx.compose.runtime.Immutable

@Immutable
sealed class ProfileEvent {

    data object SavedAddressClick : ProfileEvent()
    data object RewardsClick : ProfileEvent()
    data object InviteClick : ProfileEvent()
    data object AccountSettingsClick : ProfileEvent()
    data object LogoutClick : ProfileEvent()
    data object NotificationClick : ProfileEvent()
    data object ShareAndEarnClick : ProfileEvent()
    data object LegalClick : ProfileEvent()
    data object LanguageChangeClick : ProfileEvent()
    data object ReferAndEarnClick : ProfileEvent()
    data object ContactSupportClick : ProfileEvent()
    data object PfeDashboardClick : ProfileEvent()
}
