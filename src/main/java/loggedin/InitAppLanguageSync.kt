/*
 * Runs the interactor's maybeSyncAppLanguage as a suspend step, returning once it finishes;
 * nothing here catches failures.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitAppLanguageSync (private val interactor: LoggedInInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
       interactor.maybeSyncAppLanguage()
    }
}
