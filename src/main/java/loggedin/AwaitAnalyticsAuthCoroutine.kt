/*
 * Delegates to the interactor's awaitForAWSAnalyticsAuthorization; invoke lacks operator, so
 * callers must write invoke() by name.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor

class AwaitAnalyticsAuthCoroutine(private val interactor: LoggedInInteractor) {
    suspend fun invoke() = interactor.awaitForAWSAnalyticsAuthorization()
}
