/*
 * Refreshes promotions through the interactor when invoked, suspending until that call returns;
 * failures reach the caller.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitPromotionsRefresh (
    private val interactor: LoggedInInteractor,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.refreshPromotions()
    }
}
