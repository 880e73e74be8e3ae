/*
 * View model that starts from a default DeleteAccountStability and declares no update methods.
 */
package app.ui.stability

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateViewModel(dispatcher: CoroutineDispatcher) :
    StateViewModel<DeleteAccountStability>(dispatcher) {

    override val initState: DeleteAccountStability
        get() = _initialState

    private val _initialState = DeleteAccountStability()
}
