/*
 * Builds the account settings view model from two strings looked up through the inherited str
 * helper; the params and state arguments are not read.
 */
package accountsettings

import account2.AccountSettingsParams
import account2.AccountSettingsStrings
import referral.state.AccountSettingsState
import app.flow.StringAwareBase

class AccountSettingsMapper : StringAwareBase<AccountSettingsParams, AccountSettingsState, AccountSettingsVM>() {

    override fun map(params: AccountSettingsParams, state: AccountSettingsState): AccountSettingsVM =
        AccountSettingsVM(
            title = str(AccountSettingsStrings.accountSettingTitle),
            deleteAccountTxt = str(AccountSettingsStrings.deleteAccount)
        )
}
