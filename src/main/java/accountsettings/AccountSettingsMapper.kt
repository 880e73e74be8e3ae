package accountsettings

import account2.AccountSettingsParams
import account2.AccountSettingsStrings
import accountstate.ReferralState
import app.flow.StringAwareBase

class AccountSettingsMapper : StringAwareBase<AccountSettingsParams, ReferralState, AccountSettingsVM>() {

    /**
     * Ignores params and state; the output depends only on the strings resolved by str.
     */
    override fun map(params: AccountSettingsParams, state: ReferralState): AccountSettingsVM =
        AccountSettingsVM(
            title = str(AccountSettingsStrings.accountSettingTitle),
            deleteAccountTxt = str(AccountSettingsStrings.deleteAccount)
        )
}
