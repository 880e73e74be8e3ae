/*
 * Tracks whether the user has consented to account deletion, starting from false.
 */
package account3

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class AccountDeletionViewModel(dispatcher: CoroutineDispatcher) :
    StateViewModel<DeleteAccountState>(
        dispatcher = dispatcher
    ) {

    override val initState: DeleteAccountState = DeleteAccountState(
        consentGiven = false
    )

    /**
     * Replaces the whole state with a new one whose consentGiven is true.
     */
    suspend fun markAccountDeletionConsentGiven() = updateState { DeleteAccountState(consentGiven = true) }
}
