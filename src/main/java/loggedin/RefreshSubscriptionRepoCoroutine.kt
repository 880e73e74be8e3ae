/*
 * Runs the subscription-available use case with the argument, passing the caller scope's coroutine
 * context along.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

suspend fun refreshSubscriptionRepo(scope: CoroutineScope, interactor: LoggedInInteractor, argument: String) {
    interactor.maybeRefreshSubscriptionAvailableRepoUseCase.execute(scope.coroutineContext, argument)
}
