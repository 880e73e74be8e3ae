/*
 * Adds three read-only views of the reducer to the base interactor: whether rendering is allowed,
 * the current state and the state stream. Each is read from the reducer on every access, so
 * nothing is cached here.
 */
package `in`.porter.kmputils.flux.base.interactorv2

import app.flow.ParentFlowHolder
import app.flow.StateViewModel
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

open class BaseStateInteractor<State>(
    interactorDispatcher: CoroutineDispatcher,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: StateViewModel<State>,
    params: ParentFlowHolder? = null,
) : BaseInteractor(interactorDispatcher, exceptionHandler, params) {

    val canCallRender: Boolean get() = reducer.canCallRender

    val currState: State get() = reducer.currState

    val stateStream: Flow<State>
        get() = reducer.stateStream

}
