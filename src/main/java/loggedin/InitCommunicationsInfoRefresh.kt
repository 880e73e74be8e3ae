/*
 * Refreshes the interactor's communications info repository when invoked, suspending until the
 * refresh call completes.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitCommunicationsInfoRefresh (private val interactor: LoggedInInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.communicationsInfoRepo.refresh()
    }

}
