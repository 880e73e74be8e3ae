/*
 * Suspending block that refreshes the interactor's subscription help info repository and ignores
 * the scope it is given.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class SubscriptionHelpInfoFetch constructor(private val name: LoggedInInteractor) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(receiver: CoroutineScope) {
        name.subscriptionHelpInfoRepo.refresh()
    }

}
