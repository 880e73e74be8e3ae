/*
 * Delegates to the interactor's handleFirebaseAuthRepo as a suspend step, returning once it
 * completes.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitFirebaseAuthRepo (
    private val interactor: LoggedInInteractor,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.handleFirebaseAuthRepo()
    }
}
