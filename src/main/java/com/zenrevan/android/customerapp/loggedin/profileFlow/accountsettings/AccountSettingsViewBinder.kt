/*
 * Turns an inflated view into its AccountSettingsBinding2 for AccountSettingsView.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings

import android.view.View
import app.ui.binding2.AccountSettingsBinding2

object AccountSettingsViewBinder : (View) -> AccountSettingsBinding2 {
    override fun invoke(p1: View): AccountSettingsBinding2 = AccountSettingsBinding2.bind(p1)
}
