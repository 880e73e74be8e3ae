/*
 * Fetches subscription info through the interactor when invoked, suspending until the fetch
 * returns; nothing here catches failures.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitSubscriptionInfoFetch (
    private val interactor: LoggedInInteractor,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.fetchSubscriptionInfo()
    }
}
