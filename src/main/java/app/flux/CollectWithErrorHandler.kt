package app.flux

import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineExceptionHandler

// Runs the handler for one collected value; exceptions go to the interactor's flow error handling.
suspend fun callCollectWithErrorHandler(
    collectResult: Any,
    responseHandler: suspend (Any) -> Unit,
    interactor: BaseInteractor2,
    exceptionHandler: CoroutineExceptionHandler
) {
    // Only Exception is caught, so Errors propagate. CancellationException is an Exception, so it
    // is also passed to handleFlowException.
    try {
        responseHandler.invoke(collectResult)
    } catch (e: Exception) {
        interactor.handleFlowException(exceptionHandler, e)
    }
}
