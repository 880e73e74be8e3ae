/*
 * Wraps the interactor's account refresh notification handling as a suspend step that returns once
 * that handling returns.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitAccountRefreshNotification (private val interactor: LoggedInInteractor){
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.handleAccountRefreshNotification()
    }
}
