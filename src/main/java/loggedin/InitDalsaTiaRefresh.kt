/*
 * Triggers a refresh of the interactor's dalsaTiaRepo when invoked, suspending until that refresh
 * returns.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitDalsaTiaRefresh (
    private val interactor: LoggedInInteractor,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.dalsaTiaRepo.refresh()
    }
}
