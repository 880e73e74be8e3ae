/*
 * Lets the account settings interactor close the delete reasons screen through its router.
 */
package accountsettings2

import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsInteractor

internal suspend fun AccountSettingsInteractor.detachDeleteAccountReasons() {
    router.detachDeleteAccountReasons()
}
