/*
 * Operator invoke lets callers write instance() to suspend on the interactor's eventTracker call.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor

class LaunchInAppReviewCoroutine(private val interactor: LoggedInInteractor) {
  suspend operator fun invoke() = interactor.eventTracker()
}
