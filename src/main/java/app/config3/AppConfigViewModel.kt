/*
 * Tracks whether app configurations are being fetched. The state starts as false, and each update
 * wraps the new flag in a BooleanStateUpdate that updateState applies to the current state.
 */
package app.config3

import app.errorstate.BooleanStateUpdate
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class AppConfigViewModel(dispatcher: CoroutineDispatcher) : StateViewModel<AppConfigState>(dispatcher) {
    override val initState: AppConfigState
        get() = AppConfigState(false)

    suspend fun updateIsFetchingAppConfigurations(
        isFetching: Boolean
    ): AppConfigState {
        val s =
            BooleanStateUpdate<AppConfigState>(
                isFetching,
                BooleanStateUpdate.UpdateKind.ShouldUpdate
            )
        return updateState { s(it) }
    }
}
