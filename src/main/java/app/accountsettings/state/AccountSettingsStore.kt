/*
 * Holds account settings screen state as a StateViewModel on the given dispatcher, starting from a
 * default IxroTroState.
 */
package app.accountsettings.state

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class AccountSettingsStore(
    dispatcher: CoroutineDispatcher,
) : StateViewModel<IxroTroState>(dispatcher) {

    override val initState: IxroTroState = IxroTroState()
}
