/*
 * Renders the account-settings screen from an AccountSettingsVM and acts as the
 * DeleteAccountInteractor view contract. Its binding comes from AccountSettingsViewBinder. It
 * exposes the back button and the delete-account text as throttled click flows, which the shared
 * interactor collects.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings

import accountsettings.AccountSettingsVM
import accountsettings.DeleteAccountInteractor
import android.content.Context
import android.util.AttributeSet
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.util.time.viewClicksThrottle
import app.ui.binding2.AccountSettingsBinding2
import kotlinx.coroutines.flow.Flow

class AccountSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<AccountSettingsBinding2>(context, attrs, defStyle, AccountSettingsViewBinder),
    DeleteAccountInteractor {

    override fun render(vm: AccountSettingsVM) {
        binding.titleText.setText(vm.title)
        binding.deleteAccountText.setText(vm.deleteAccountTxt)
    }

    override fun didTapBack(): Flow<Unit> {
        // Throttling drops rapid repeat taps, so a double tap does not trigger back twice.
        return binding.backButton.clicks().viewClicksThrottle()
    }

    override fun didTapDeleteAccount(): Flow<Unit> {
        return binding.deleteAccountText.clicks().viewClicksThrottle()
    }
}
