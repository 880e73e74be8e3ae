package app.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Holds the state of a screen, starting from [initState]. Updates run one after another on the
 * given dispatcher; every new state is published on [stateStream].
 */
abstract class StateViewModel<State>(private val dispatcher: CoroutineDispatcher) {

    abstract val initState: State

    // Created on first use: initState belongs to the subclass and is not set while this
    // constructor runs.
    private val stateHolder = lazy { MutableStateFlow(initState) }

    /** True once the state exists, so there is something to render. */
    val canCallRender: Boolean get() = stateHolder.isInitialized()

    val currState: State get() = stateHolder.value.value

    val stateStream: Flow<State> get() = stateHolder.value

    /** Replaces the state with what [reduce] makes of the current one, and returns it. */
    suspend fun updateState(reduce: suspend (State) -> State): State = withContext(dispatcher) {
        val state = stateHolder.value
        val next = reduce(state.value)
        state.value = next
        next
    }
}
