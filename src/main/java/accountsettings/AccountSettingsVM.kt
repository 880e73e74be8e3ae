/*
 * Immutable pair of display strings for the account settings screen.
 */
package accountsettings

import androidx.compose.runtime.Immutable

@Immutable
data class AccountSettingsVM(
    val title: String,
    val deleteAccountTxt: String
)
