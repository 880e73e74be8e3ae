/*
 * Initialises the interactor's recording manager with the customer's mobile, which is read from
 * the interactor on each invoke.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitRecordingManager (private val interactor: LoggedInInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.recordingManager.init(interactor.customer.mobile)
    }
}
