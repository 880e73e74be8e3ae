/*
 * Pairs account-settings params with an AccountSettingsNavigator listener in one data-class
 * holder.
 */
package account2

data class AccountSettingsDependency(
    val params: AccountSettingsParams,
    val listener: AccountSettingsNavigator
)
