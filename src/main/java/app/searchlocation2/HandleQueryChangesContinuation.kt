/*
 * Wraps interactor.handleQueryChanges as a suspending function of CoroutineScope, usable as a
 * coroutine block; the scope argument goes unused.
 */
package app.searchlocation2

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor
import kotlinx.coroutines.CoroutineScope

class HandleQueryChangesContinuation(val interactor: SearchLocationInteractor) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        interactor.handleQueryChanges()
    }

}
