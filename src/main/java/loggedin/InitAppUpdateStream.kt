/*
 * Runs the interactor's app update stream handling as a suspend step, suspending until that call
 * returns.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitAppUpdateStream (
    private val interactor: LoggedInInteractor,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.handleAppUpdateStream()
    }
}
