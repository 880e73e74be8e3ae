/*
 * Lets the account settings interactor close the delete requested info screen through its router.
 */
package accountsettings2

import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsInteractor

internal suspend fun AccountSettingsInteractor.detachDeleteAccountRequestedInfo() {
    router.detachDeleteAccountRequestedInfo()
}
