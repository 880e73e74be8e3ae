package app.account

import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountRequest
import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities.DeleteAccountResponse

interface AccountDeletionRepository {

    /**
     * Sends the deletion request and returns the server's answer.
     */
    suspend fun requestAccountDeletion(deleteAccountRequest: DeleteAccountRequest): DeleteAccountResponse

}
