package state

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class MibeRenLocationsExpandedReducer(
    dispatcher: CoroutineDispatcher
) : StateViewModel<MibeRenLocationsExpandedState>(dispatcher) {
    override val initState: MibeRenLocationsExpandedState = MibeRenLocationsExpandedState
}
