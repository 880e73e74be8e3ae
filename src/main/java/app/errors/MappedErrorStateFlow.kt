/*
 * Turns a flow of error-screen states into a flow of failures by asking the interactor for one
 * failure per state.
 */
package app.errors

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor
import app.errorstate.CalnoTorState
import app.failure.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream error state to the failure built by the interactor.
class MappedErrorStateFlow(
    private val upstream: Flow<CalnoTorState>,
    private val interactor: CalnoTorInteractor,
) : Flow<Failure?> {
    /**
     * Collection is cold: each collector starts its own upstream collection and gets one value per
     * state in the same order, null included. interactor.params is read again on each emission.
     */
    override suspend fun collect(collector: FlowCollector<Failure?>) {
        upstream.collect {
            collector.emit(interactor.getCalnoTor(interactor.params, it.isNetworkConnected, it.errorType, it.isApiRetryAttempt))
        }
    }
}
