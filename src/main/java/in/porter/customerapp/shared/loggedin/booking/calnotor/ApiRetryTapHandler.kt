/*
 * Handles a retry tap on an API error: analytics and the retry-clicked log launch as separate
 * coroutines, then the state is flagged as a retry attempt before the call is re-run.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import app.state9.EmissionState
import app.failure.Failure
import kotlinx.coroutines.launch

internal suspend fun apiRetryTap(
    components: EmissionState<Unit>,
    interactor: CalnoTorInteractor,
    handler: CalnoTorInteractor.ApiErrorHandler.ApiRetryHandler,
    info: CalnoTorParams.ErrorInfo.ApiErrorInfo
){
    with(components){
        interactor.launch {
            interactor.calnoTorAnalytics.trackRetryTap()
        }
        interactor.launch {
            handler.logRetryClickedEvent(
                info,
                interactor.currState.errorType is Failure.NoInternet
            )
        }
        interactor.reducer.updateIsApiRetryAttempt(isApiRetryAttempt = true)
        // Does nothing when no retry actions are registered.
        interactor.apiErrorRetryActions?.onApiErrorRetry()
    }
}
