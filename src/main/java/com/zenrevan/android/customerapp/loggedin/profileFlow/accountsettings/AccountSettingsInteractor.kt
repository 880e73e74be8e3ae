/*
 * Adapts the shared account-settings interactor for Android and decides what a back press does
 * while delete-account child screens may be attached. The router holds one nullable router per
 * child. The requested-info child is checked before the reasons child, so if both are attached
 * only the requested-info child sees the press.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings

import accountsettings.DeleteAccountInteractor
import accountsettings2.AccountSettingsRouter
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor as SharedAccountSettingsInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import kotlinx.coroutines.launch

class AccountSettingsInteractor(
    private val interactorMP: SharedAccountSettingsInteractor
) : BaseInteractorForAndroid<SharedAccountSettingsInteractor, DeleteAccountInteractor, AccountSettingsRouter>(interactorMP) {

    override fun handleBackPress(): Boolean {
        val deleteAccountRequestedInfoRouter = router.deleteAccountRequestedInfoRouter
        val deleteAccountReasonsRouter = router.deleteAccountReasonsRouter
        // Stays true whenever a child is attached, even if that child declines the press, because
        // the detach then runs later in a coroutine launched on interactorMP.
        var toReturn = true
        // An attached child gets the back press first; if it does not consume it, it is detached
        if (deleteAccountRequestedInfoRouter != null) {
            if (!deleteAccountRequestedInfoRouter.handleBackPress()) {
                interactorMP.launch { router.detachDeleteAccountRequestedInfo() }
            }
        } else if (deleteAccountReasonsRouter != null) {
            if (!deleteAccountReasonsRouter.handleBackPress()) {
                interactorMP.launch { router.detachDeleteAccountReasons() }
            }
        } else {
            // This is the only case that returns false: no child is attached, so the press passes
            // on to the parent.
            toReturn = false
        }
        return toReturn
    }
}
