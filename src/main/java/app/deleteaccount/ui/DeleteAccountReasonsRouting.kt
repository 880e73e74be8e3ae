package app.deleteaccount.ui

import app.deleteaccount4.DeleteAccountCallbacks
import app.deleteaccount4.DeleteAccountConfirmationParams

/**
 * What the delete account reasons interactor asks of its router: show or close the confirmation.
 */
interface DeleteAccountReasonsRouting {
    suspend fun attachDeleteAccountConfirmation(params: DeleteAccountConfirmationParams, callbacks: DeleteAccountCallbacks)

    suspend fun detachDeleteAccountConfirmation()
}
