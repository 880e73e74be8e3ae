/*
 * Adapts the tap handler's account-deletion request into a callable object, so holders can run it
 * like a suspend function.
 */
package `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation

import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountResponse

internal class DeleteAccountResponseLambda(
    private val tapHandler: DeleteAccountConfirmationInteractor.DeleteAccountTapHandler
) {
    /**
     * Suspends until the handler's request completes; any exception it throws propagates
     * unchanged.
     */
    suspend operator fun invoke(): DeleteAccountResponse {
        return tapHandler.requestAccountDeletion()
    }
}
