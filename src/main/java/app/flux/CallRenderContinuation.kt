package app.flux

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.withContext

// Renders the given state on the UI dispatcher.
suspend inline fun BaseStateVMInteractor<Any, Any, Any>.callRenderContinuation(data: Any) {
    // withContext suspends the caller until render returns, so callers resume only after
    // rendering.
    withContext(dispatchers.uiDispatcher) { basePresenter.render(data) }
}
