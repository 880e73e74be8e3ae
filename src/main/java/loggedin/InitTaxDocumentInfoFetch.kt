/*
 * Calls the interactor's maybeFetchTaxDocumentInfo when invoked, suspending until it returns; any
 * failure reaches the caller.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import kotlinx.coroutines.CoroutineScope

class InitTaxDocumentInfoFetch (private val interactor: LoggedInInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.maybeFetchTaxDocumentInfo()
    }
}
