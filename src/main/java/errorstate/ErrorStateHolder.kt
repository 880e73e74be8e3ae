/*
 * Keeps one Boolean error flag, starting false, that both location-service error repo interfaces
 * write through update.
 */
package errorstate

import app.state7.DependentValueState
import kotlin.coroutines.CoroutineContext

class ErrorStateHolder(coroutineContext: CoroutineContext) :
    DependentValueState<Boolean>(emptyList(), false,coroutineContext), LocationServiceErrorRepo2, LocationServiceErrorRepo {

    override fun updateIsError(isError: Boolean) {
        update(isError)
    }
}
