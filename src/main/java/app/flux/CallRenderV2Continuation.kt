package app.flux

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import app.flow.ParentFlowHolder
import kotlinx.coroutines.withContext

// Renders the given state on the UI dispatcher.
suspend inline fun BaseStateVMInteractorV2<ParentFlowHolder, Any, Any>.callRenderV2Continuation(data: Any) {
    // withContext suspends the caller until render finishes on the UI dispatcher.
    withContext(dispatchers.uiDispatcher) { basePresenter.render(data) }
}
