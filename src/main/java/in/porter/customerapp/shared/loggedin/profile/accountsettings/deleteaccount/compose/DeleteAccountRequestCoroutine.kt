package `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.compose

import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountResponse

/**
 * A class that handles the coroutine triggered when user taps
 * on the continue button
 */
class DeleteAccountRequestCoroutine(
    private val handler: DeleteAccountReasonsComposeInteractor.ContinueButtonTapHandler
) {
    /**
     * Callers invoke this like a function; any exception from the handler reaches them uncaught.
     */
    suspend operator fun invoke(): DeleteAccountResponse {
        return handler.requestAccountDeletion()
    }
}
