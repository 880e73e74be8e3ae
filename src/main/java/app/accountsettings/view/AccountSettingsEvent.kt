/*
 * Sealed set of the two taps on the account settings screen: back and delete account.
 */
package app.accountsettings.view

sealed class AccountSettingsEvent {
    data object DidTapBackClick: AccountSettingsEvent()
    data object DidTapDeleteAccount: AccountSettingsEvent()
}
