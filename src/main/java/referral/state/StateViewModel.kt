package referral.state

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The initial state is one AccountSettingsState made at construction and returned by every
 * initState read.
 */
class StateViewModel(dispatcher: CoroutineDispatcher) : app.flow.StateViewModel<AccountSettingsState>(dispatcher) {

    private val state = AccountSettingsState()

    override val initState: AccountSettingsState
        get() = state
}
